package org.seldezo.nativ;

import static java.lang.foreign.ValueLayout.JAVA_BYTE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.seldezo.nativ.heif_h.*;

import java.io.IOException;
import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Sample images and files for the tests, made with the library's own calls. The tests load the
 * native library as the README tells callers, with System.loadLibrary("seldezo").
 */
final class Samples {

    private Samples() {
    }

    /** Fails the test with the error's own message unless its code is heif_error_Ok. */
    static void ok(MemorySegment error) {
        // The message is read only when the assertion fails.
        assertEquals(heif_error_Ok(), heif_error.code(error), () -> heif_error.message(error).getString(0));
    }

    /** The value of channel c (0 red, 1 green, 2 blue, 3 alpha) that image() puts at (x, y). */
    static int pixel(int x, int y, int c) {
        return switch (c) {
            // * and - bind tighter than &, so values wrap: x = 70 gives 280 & 0xFF = 24 for red,
            // and x = 300 gives -45 & 0xFF = 211 for alpha.
            case 0 -> x * 4 & 0xFF;
            case 1 -> y * 4 & 0xFF;
            case 2 -> 128;
            default -> 255 - x & 0xFF;
        };
    }

    /** An interleaved 8-bit RGB, or RGBA, image holding pixel(x, y, c). */
    static MemorySegment image(Arena arena, int width, int height, boolean alpha) {
        MemorySegment out = arena.allocate(C_POINTER);
        int chroma = alpha ? heif_chroma_interleaved_RGBA() : heif_chroma_interleaved_RGB();
        ok(heif_image_create(arena, width, height, heif_colorspace_RGB(), chroma, out));
        MemorySegment image = out.get(C_POINTER, 0);
        // Width counts pixels, not bytes. A row may be longer than width * channels, so rows are
        // addressed by stride.
        ok(heif_image_add_plane(arena, image, heif_channel_interleaved(), width, height, 8));
        MemorySegment stride = arena.allocate(C_INT);
        MemorySegment plane = heif_image_get_plane(image, heif_channel_interleaved(), stride);
        int channels = alpha ? 4 : 3;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                for (int c = 0; c < channels; c++) {
                    // For example, y = 2, stride 96, x = 5, RGB, c = 1 gives 192 + 15 + 1 = 208.
                    plane.set(JAVA_BYTE, (long) y * stride.get(C_INT, 0) + x * channels + c, (byte) pixel(x, y, c));
                }
            }
        }
        return image;
    }

    /** Encodes image into ctx with the first encoder for format, at quality 90; returns the new handle. */
    static MemorySegment encode(Arena arena, MemorySegment ctx, MemorySegment image, int format) {
        MemorySegment out = arena.allocate(C_POINTER);
        ok(heif_context_get_encoder_for_format(arena, ctx, format, out));
        MemorySegment encoder = out.get(C_POINTER, 0);
        ok(heif_encoder_set_lossy_quality(arena, encoder, 90));
        // out is reused for the image handle once the encoder pointer has been read from it.
        ok(heif_context_encode_image(arena, ctx, image, encoder, NULL(), out));
        heif_encoder_release(encoder);
        return out.get(C_POINTER, 0);
    }

    /** The file that ctx holds, written with heif_context_write_to_file. */
    static byte[] bytes(Arena arena, MemorySegment ctx) throws IOException {
        // The file is deleted in finally even when the write or the read fails.
        Path file = Files.createTempFile("sample", ".heif");
        try {
            ok(heif_context_write_to_file(arena, ctx, arena.allocateFrom(file.toString())));
            return Files.readAllBytes(file);
        } finally {
            Files.delete(file);
        }
    }

    /** A file holding one image per size {width, height}, the last one primary. */
    static byte[] file(int format, boolean alpha, int[]... sizes) throws IOException {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ctx = heif_context_alloc();
            for (int[] size : sizes) {
                MemorySegment image = image(arena, size[0], size[1], alpha);
                MemorySegment handle = encode(arena, ctx, image, format);
                // Each image becomes primary in turn, so the last one in sizes stays primary.
                ok(heif_context_set_primary_image(arena, ctx, handle));
                heif_image_handle_release(handle);
                heif_image_release(image);
            }
            byte[] bytes = bytes(arena, ctx);
            heif_context_free(ctx);
            return bytes;
        }
    }

    /** A new context that has read bytes with heif_context_read_from_memory. */
    static MemorySegment read(Arena arena, byte[] bytes) {
        MemorySegment ctx = heif_context_alloc();
        ok(heif_context_read_from_memory(arena, ctx, arena.allocateFrom(JAVA_BYTE, bytes), bytes.length, NULL()));
        return ctx;
    }

    /** The IDs of the top-level images of ctx. */
    static int[] topLevelIds(Arena arena, MemorySegment ctx) {
        int count = heif_context_get_number_of_top_level_images(ctx);
        // At least one int is allocated, so the buffer is never zero-sized when count is 0.
        MemorySegment ids = arena.allocate(C_INT, Math.max(count, 1));
        assertEquals(count, heif_context_get_list_of_top_level_image_IDs(ctx, ids, count));
        // The slice keeps only count ints, so no images gives an empty array despite the spare
        // element.
        return ids.asSlice(0, count * C_INT.byteSize()).toArray(C_INT);
    }

    /** The handle of image id of ctx. */
    static MemorySegment handle(Arena arena, MemorySegment ctx, int id) {
        MemorySegment out = arena.allocate(C_POINTER);
        ok(heif_context_get_image_handle(arena, ctx, id, out));
        return out.get(C_POINTER, 0);
    }

    /** The RGBA file with its alpha auxiliary type rewritten to the depth type, which has the same length. */
    static byte[] depthFile() throws IOException {
        byte[] bytes = file(heif_compression_HEVC(), true, new int[] {32, 32});
        String alpha = "urn:mpeg:hevc:2015:auxid:1";
        // ISO-8859-1 maps each byte to one char, so the index is also a byte offset.
        int at = new String(bytes, StandardCharsets.ISO_8859_1).indexOf(alpha);
        assertTrue(at > 0);
        // Only the final digit changes, so every box size in the file stays correct.
        bytes[at + alpha.length() - 1] = '2';
        return bytes;
    }
}
