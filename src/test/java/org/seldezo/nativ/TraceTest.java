/*
 * Checks call tracing in the heif_h bindings, and the error a call gives before the library loads,
 * by running this class's main in a new JVM and collecting its standard output. run builds the
 * java command from the current JVM's home, library path and class path, and adds the trace
 * property only when asked. main prints the link error message and stops if the first call fails.
 */
package org.seldezo.nativ;

import static org.junit.jupiter.api.Assertions.*;
import static org.seldezo.nativ.heif_h.*;

import java.lang.foreign.MemorySegment;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Tracing: -Djextract.trace.downcalls=true, read once when heif_h loads, prints each native call.
 * Also what a call made before the library is loaded gives.
 */
class TraceTest {

    /** Run in a JVM of its own: loads the library as the README says, unless asked not to, and makes three calls. */
    public static void main(String[] args) {
        // Any argument, such as "unloaded", skips loading, so the first call cannot resolve its
        // symbol.
        if (args.length == 0) {
            System.loadLibrary("seldezo");
        }
        try {
            heif_have_encoder_for_format(heif_compression_AVC());
        } catch (UnsatisfiedLinkError e) {
            System.out.println(e.getMessage());
            // Returning keeps the exit code at 0, which run asserts, and leaves the message as the
            // only output line.
            return;
        }
        MemorySegment ctx = heif_context_alloc();
        heif_context_free(ctx);
    }

    static List<String> run(boolean trace, String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "--enable-native-access=ALL-UNNAMED",
                "-Djava.library.path=" + System.getProperty("java.library.path"),
                "-cp", System.getProperty("java.class.path")));
        if (trace) {
            command.add("-Djextract.trace.downcalls=true");
        }
        command.add(TraceTest.class.getName());
        command.addAll(List.of(args));
        // Standard error goes to the parent's, so only standard output is compared; it is read to
        // the end before waitFor.
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        List<String> lines = process.inputReader().lines().toList();
        assertEquals(0, process.waitFor());
        return lines;
    }

    @Test
    void eachCallIsPrintedWithItsArgumentsOnlyWhenAsked() throws Exception {
        List<String> lines = run(true);
        assertEquals(3, lines.size(), lines::toString);
        // The value from heif_compression_AVC() is printed as 2.
        assertEquals("heif_have_encoder_for_format(2)", lines.get(0));
        assertEquals("heif_context_alloc()", lines.get(1));
        // The segment's text changes from run to run, so only its start and end are checked.
        assertTrue(lines.get(2).startsWith("heif_context_free(MemorySegment{") && lines.get(2).endsWith(")"), lines.get(2));
        // Without the property, the same calls print nothing.
        assertEquals(List.of(), run(false));
    }

    @Test
    void aCallBeforeTheLibraryIsLoadedNamesTheMissingSymbol() throws Exception {
        assertEquals(List.of("unresolved symbol: heif_have_encoder_for_format"), run(false, "unloaded"));
    }
}
