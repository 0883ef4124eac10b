// Stand-in for the app's servers, run on its own: java -jar/-cp ... com.zenlalin.stubs.backend.BackendMain [port]
package com.zenlalin.stubs.backend;

public final class BackendMain {

    private BackendMain() {
    }

    /** Starts the backend on the given port (default 0 = a free port), prints its base URL and runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Backend backend = new Backend();
        System.out.println(backend.start(port));
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                backend.stop();
            } catch (Exception ignored) {
                // stopping anyway
            }
        }));
        Thread.currentThread().join();
    }
}
