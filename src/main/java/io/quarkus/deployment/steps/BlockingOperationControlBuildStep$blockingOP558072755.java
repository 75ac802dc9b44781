/*
 * Static-init task with a single step: it reads one stored value and passes it on to the
 * blocking-operation recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the IO thread detector published as "proxykey26" to BlockingOperationControl.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        String generator26 = "proxykey26";
        BlockingOperationRecorder blockingOperationRecorder = new BlockingOperationRecorder();
        // control takes a list, so the one detector is wrapped in a one-element list; whatever
        // getValue returns for the key becomes its single entry.
        List list = new ArrayList(1);
        list.add(context.getValue(generator26));
        blockingOperationRecorder.control(list);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
