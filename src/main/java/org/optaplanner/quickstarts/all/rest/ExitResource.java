/*
 * A POST to exit starts Quarkus's asynchronous shutdown and returns without waiting for it.
 */
package org.optaplanner.quickstarts.all.rest;

import io.quarkus.runtime.Quarkus;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

@Path("exit")
public class ExitResource {

    @POST
    public void exit() {
        Quarkus.asyncExit();
    }

}
