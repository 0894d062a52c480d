/*
 * Finds free local ports above a reserved floor. Class loading binds a lock socket, probing from
 * 1100 in steps of 200, holds it until shutdown, and sets the floor just above it. Port checks
 * then require both a TCP and a UDP bind to succeed.
 */
package app.config;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

public final class PortFinder {
    public static final ServerSocket lockSocket;
    public static final AtomicInteger nextPort = new AtomicInteger(1100);

    static {
        int i = 1100;
        ServerSocket serverSocket = null;
        while (serverSocket == null) {
            try {
                serverSocket = new ServerSocket(i);
            } catch (Exception ignored) {
                // Steps of 200: if 1100 is busy and 1300 binds, the lock socket holds 1300.
                i += 200;
            }
        }
        lockSocket = serverSocket;
        // The hook closes the lock socket when the JVM shuts down, so the reserved port is held
        // for the life of the process.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public final void run() {
                try {
                    lockSocket.close();
                } catch (Exception ignored) {
                }
            }
        });
        // Ports at or below the one held by the lock socket are never handed out.
        nextPort.set(i + 1);
    }

    /**
     * Returns true only if both a TCP server socket and a UDP socket bind the port; any
     * IOException gives false. Ports below the floor or above 65535 throw instead.
     */
    public static boolean isPortFree(final int startPort) throws IllegalArgumentException {
        if ((startPort < nextPort.get() || startPort > 65535)) {
            throw new IllegalArgumentException("Invalid start currentMinPort: " + startPort);
        }

        ServerSocket serverSocket = null;
        DatagramSocket datagramSocket = null;
        try {
            serverSocket = new ServerSocket(startPort);
            serverSocket.setReuseAddress(true);
            datagramSocket = new DatagramSocket(startPort);
            datagramSocket.setReuseAddress(true);
            return true;
        } catch (IOException e) {
            //do nothing
        } finally {
            if (datagramSocket != null) {
                datagramSocket.close();
            }

            if (serverSocket != null) {
                try {
                    serverSocket.close();
                } catch (IOException ignore) {
                }
            }
        }

        return false;
    }

    /**
     * Scans upward from the start one port at a time and returns the first port that passes
     * isPortFree. For example, a start of 1301 with 1301 busy returns 1302 if that port is free.
     */
    public static synchronized int findFreePort(final int startingPort) {
        if ((startingPort < nextPort.get() || startingPort > 65535)) {
            throw new IllegalArgumentException("From port number not in valid range: " + startingPort);
        }

        for (int port = startingPort; port <= 65535; port++) {
            if (isPortFree(port)) {
                return port;
            }
        }

        throw new NoSuchElementException("Could not find an available port above " + startingPort);
    }
}
