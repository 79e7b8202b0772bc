/*
 * Registers plugin structs, filled by hand with Java upcall stubs, with the native HEIF library
 * and checks how it uses them. Each Decoder binds its methods as upcall stubs into an 88-byte
 * struct. The test registers one globally for JPEG and one on a single context for HEVC, then
 * decodes the same file through that context and through a second one and compares the first luma
 * byte. It then registers a raw encoder struct, finds it through the encoder descriptors, and
 * checks that null and version-4 structs are refused. OK, PLUGIN_NAME and NAME live in GLOBAL
 * because native code can reach them after any test arena closes.
 */
package org.seldezo.nativ;

import static java.lang.foreign.ValueLayout.JAVA_BYTE;
import static org.junit.jupiter.api.Assertions.*;
import static org.seldezo.nativ.Samples.*;
import static org.seldezo.nativ.heif_h.*;

import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemorySegment;
import java.lang.invoke.MethodHandles;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Decoder and encoder plugins built with upcalls, following heif_plugin.h of libheif 1.15.
 * Registration can't be taken back, so the global plugins are for JPEG only and live in the
 * global arena.
 */
class PluginTest {

    @BeforeAll
    static void loadLibrary() {
        System.loadLibrary("seldezo");
    }

    static final Arena GLOBAL = Arena.global();
    /**
     * Each upcall that returns a heif_error returns this same segment; only its message is set,
     * and the other fields keep the zeroes that allocate leaves.
     */
    static final MemorySegment OK = heif_error.allocate(GLOBAL);

    static {
        heif_error.message(OK, GLOBAL.allocateFrom("Success"));
    }

    /** A decoder that supports one format at one priority and decodes every image to a flat grey. */
    static final class Decoder {
        final int format;
        final int priority;
        /**
         * Sum of the size arguments over every pushData call; the test only checks that it became
         * positive.
         */
        long pushed;

        Decoder(int format, int priority) {
            this.format = format;
            this.priority = priority;
        }

        int doesSupportFormat(int asked) {
            // For example, Decoder(HEVC, 200) answers 200 when asked for HEVC and 0 when asked for
            // JPEG.
            return asked == format ? priority : 0;
        }

        MemorySegment newDecoder(MemorySegment out) {
            // Writes the dummy address 1 as the decoder instance; none of these methods read it,
            // and native code only passes it back.
            out.set(C_POINTER, 0, MemorySegment.ofAddress(1));
            return OK;
        }

        /**
         * The instance is only the dummy address, so nothing is freed.
         */
        void freeDecoder(MemorySegment decoder) {
        }

        MemorySegment pushData(MemorySegment decoder, MemorySegment data, long size) {
            // The data is never read; only its length is counted.
            pushed += size;
            return OK;
        }

        MemorySegment decodeImage(MemorySegment decoder, MemorySegment out) {
            // The arena holds only the stride cells and what the calls allocate in it; the image
            // pointer written to out outlives it and is released by the test.
            try (Arena arena = Arena.ofConfined()) {
                ok(heif_image_create(arena, 32, 32, heif_colorspace_YCbCr(), heif_chroma_420(), out));
                MemorySegment image = out.get(C_POINTER, 0);
                int[] channels = {heif_channel_Y(), heif_channel_Cb(), heif_channel_Cr()};
                for (int channel : channels) {
                    // 4:2:0 halves chroma, so Y is 32 by 32 while Cb and Cr are 16 by 16.
                    int size = channel == heif_channel_Y() ? 32 : 16;
                    ok(heif_image_add_plane(arena, image, channel, size, size, 8));
                    MemorySegment stride = arena.allocate(C_INT);
                    MemorySegment plane = heif_image_get_plane(image, channel, stride);
                    // Fills rows times stride bytes, padding included, with Y at 90 and Cb and Cr
                    // at 128; the test reads the 90 back.
                    plane.asSlice(0, (long) size * stride.get(C_INT, 0)).fill((byte) (channel == heif_channel_Y() ? 90 : 128));
                }
            }
            return OK;
        }

        /** struct heif_decoder_plugin of the given version. */
        MemorySegment struct(Arena arena, int version) throws ReflectiveOperationException {
            // The version goes at 0 and the name callback at 8, and the function pointers at 32 to
            // 64; every other byte stays zero.
            MemorySegment struct = arena.allocate(88);
            struct.set(C_INT, 0, version);
            struct.set(C_POINTER, 8, NAME);
            // Each stub is allocated in the given arena, so the struct must live as long as its
            // registration; that is why the global one is built in GLOBAL.
            upcall(arena, struct, 32, this, "doesSupportFormat", FunctionDescriptor.of(C_INT, C_INT));
            upcall(arena, struct, 40, this, "newDecoder", FunctionDescriptor.of(heif_error.layout(), C_POINTER));
            upcall(arena, struct, 48, this, "freeDecoder", FunctionDescriptor.ofVoid(C_POINTER));
            upcall(arena, struct, 56, this, "pushData", FunctionDescriptor.of(heif_error.layout(), C_POINTER, C_POINTER, C_LONG_LONG));
            upcall(arena, struct, 64, this, "decodeImage", FunctionDescriptor.of(heif_error.layout(), C_POINTER, C_POINTER));
            return struct;
        }
    }

    /**
     * Static so that the stub needs no receiver.
     */
    static MemorySegment pluginName() {
        return PLUGIN_NAME;
    }

    static final MemorySegment PLUGIN_NAME = GLOBAL.allocateFrom("seldezo test plugin");
    static final MemorySegment NAME;

    static {
        try {
            // NAME is a function pointer, not a string: offset 8 of each struct holds a callback
            // that returns PLUGIN_NAME, which the test reads back as the encoder's name.
            NAME = Linker.nativeLinker().upcallStub(MethodHandles.lookup().findStatic(PluginTest.class, "pluginName",
                    FunctionDescriptor.of(C_POINTER).toMethodType()), FunctionDescriptor.of(C_POINTER), GLOBAL);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Puts an upcall to target's method name, of the given descriptor, at offset of struct. */
    static void upcall(Arena arena, MemorySegment struct, long offset, Object target, String name, FunctionDescriptor descriptor)
            throws ReflectiveOperationException {
        // The Java method type comes from the descriptor (C_INT to int, pointers and the
        // heif_error struct to MemorySegment, C_LONG_LONG to long), so each bound method must
        // match it exactly or lookup throws.
        var handle = MethodHandles.lookup().findVirtual(target.getClass(), name, descriptor.toMethodType()).bindTo(target);
        struct.set(C_POINTER, offset, Linker.nativeLinker().upcallStub(handle, descriptor, arena));
    }

    @Test
    void pluginsBuiltWithUpcallsAreRegistered() throws Exception {
        byte[] bytes = file(heif_compression_HEVC(), false, new int[] {32, 32});
        try (Arena arena = Arena.ofConfined()) {
            // This must run before the registration below, since that registration stays for the
            // rest of the JVM.
            assertEquals(0, heif_have_decoder_for_format(heif_compression_JPEG()));
            ok(heif_register_decoder_plugin(arena, new Decoder(heif_compression_JPEG(), 100).struct(GLOBAL, 1)));
            assertEquals(1, heif_have_decoder_for_format(heif_compression_JPEG()));

            Decoder decoder = new Decoder(heif_compression_HEVC(), 200);
            MemorySegment ctx = read(arena, bytes);
            MemorySegment other = read(arena, bytes);
            // Registered only on ctx, so other keeps decoding with whatever decoder the library
            // already has.
            ok(heif_register_decoder(arena, ctx, decoder.struct(arena, 1)));
            MemorySegment out = arena.allocate(C_POINTER);
            int[] luma = new int[2];
            for (int i = 0; i < 2; i++) {
                MemorySegment handle = handle(arena, i == 0 ? ctx : other, topLevelIds(arena, i == 0 ? ctx : other)[0]);
                ok(heif_decode_image(arena, handle, out, heif_colorspace_YCbCr(), heif_chroma_420(), NULL()));
                // Reads the first Y byte as a signed byte; 90 fits, so the comparison is exact.
                luma[i] = heif_image_get_plane_readonly(out.get(C_POINTER, 0), heif_channel_Y(), arena.allocate(C_INT)).get(JAVA_BYTE, 0);
                heif_image_release(out.get(C_POINTER, 0));
                heif_image_handle_release(handle);
            }
            assertTrue(decoder.pushed > 0);
            assertEquals(90, luma[0]);
            // other did not go through the test decoder, so the plugin is scoped to ctx.
            assertNotEquals(90, luma[1]);
            heif_context_free(other);

            // Sets version 3 at 0, the format at 4, the id name at 8, 100 at 16, 1 at 20 and the
            // name callback at 32; every function pointer stays null.
            MemorySegment encoder = GLOBAL.allocate(216);
            encoder.set(C_INT, 0, 3);
            encoder.set(C_INT, 4, heif_compression_JPEG());
            encoder.set(C_POINTER, 8, GLOBAL.allocateFrom("seldezo-jpeg"));
            encoder.set(C_INT, 16, 100);
            encoder.set(C_INT, 20, 1);
            encoder.set(C_POINTER, 32, NAME);
            ok(heif_register_encoder_plugin(arena, encoder));
            MemorySegment descriptors = arena.allocate(C_POINTER, 2);
            // There is room for two descriptors, so exactly one JPEG encoder must be found.
            assertEquals(1, heif_context_get_encoder_descriptors(ctx, heif_compression_JPEG(), NULL(), descriptors, 2));
            assertEquals("seldezo test plugin", heif_encoder_descriptor_get_name(descriptors.get(C_POINTER, 0)).getString(0));
            assertEquals("seldezo-jpeg", heif_encoder_descriptor_get_id_name(descriptors.get(C_POINTER, 0)).getString(0));

            MemorySegment error = heif_register_decoder_plugin(arena, NULL());
            assertEquals(heif_suberror_Null_pointer_argument(), heif_error.subcode(error));
            error = heif_register_encoder_plugin(arena, NULL());
            assertEquals(heif_suberror_Null_pointer_argument(), heif_error.subcode(error));
            error = heif_register_decoder(arena, ctx, new Decoder(heif_compression_HEVC(), 300).struct(arena, 4));
            assertEquals(heif_suberror_Unsupported_plugin_version(), heif_error.subcode(error));
            // The same global struct is reused with its version raised to 4.
            encoder.set(C_INT, 0, 4);
            error = heif_register_encoder_plugin(arena, encoder);
            assertEquals(heif_suberror_Unsupported_plugin_version(), heif_error.subcode(error));
            // ctx is freed before the arena closes, because its decoder's upcall stubs live in
            // that arena.
            heif_context_free(ctx);
        }
    }
}
