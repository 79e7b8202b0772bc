/*
 * Exercises libheif's encoder side through the generated bindings. It finds HEVC and AV1 encoders
 * by format and by name, and lists, sets and reads back encoder parameters, including their error
 * subcodes. It then encodes two images into one context and writes it both to a file and through a
 * Java-backed heif_writer. Writer turns a Java object into a native struct heif_writer with an
 * upcall stub, and error builds the heif_error struct that its write returns. Each test allocates
 * its own context and frees it at the end, inside a confined arena that closes when the test ends.
 */
package org.seldezo.nativ;

import static java.lang.foreign.ValueLayout.JAVA_BYTE;
import static org.junit.jupiter.api.Assertions.*;
import static org.seldezo.nativ.Samples.*;
import static org.seldezo.nativ.heif_h.*;

import java.io.ByteArrayOutputStream;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.invoke.MethodHandles;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Encoders, encoder settings, encoding and writing. */
class EncoderTest {

    /**
     * The native library is loaded once, before the first binding call of any test.
     */
    @BeforeAll
    static void loadLibrary() {
        System.loadLibrary("seldezo");
    }

    @Test
    void hevcAndAv1EncodersAreFoundAndNamed() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ctx = heif_context_alloc();
            // This buffer has room for 4 descriptor pointers, but each lookup below fills only the
            // first.
            MemorySegment descriptors = arena.allocate(C_POINTER, 4);
            MemorySegment out = arena.allocate(C_POINTER);
            for (int format : new int[] {heif_compression_HEVC(), heif_compression_AV1()}) {
                // The test expects x265 as the id name of the single HEVC descriptor and aom as
                // the id name of the single AV1 descriptor.
                String idName = format == heif_compression_HEVC() ? "x265" : "aom";
                assertEquals(1, heif_have_decoder_for_format(format));
                assertEquals(1, heif_have_encoder_for_format(format));
                // The return value is the number of descriptors written, so exactly one encoder is
                // expected per format.
                assertEquals(1, heif_context_get_encoder_descriptors(ctx, format, NULL(), descriptors, 4));
                MemorySegment descriptor = descriptors.get(C_POINTER, 0);
                assertEquals(idName, heif_encoder_descriptor_get_id_name(descriptor).getString(0));
                assertEquals(format, heif_encoder_descriptor_get_compression_format(descriptor));
                assertEquals(1, heif_encoder_descriptor_supports_lossy_compression(descriptor));
                assertEquals(1, heif_encoder_descriptor_supports_lossless_compression(descriptor));
                assertEquals(1, heif_encoder_descriptor_supportes_lossy_compression(descriptor));
                assertEquals(1, heif_encoder_descriptor_supportes_lossless_compression(descriptor));
                String name = heif_encoder_descriptor_get_name(descriptor).getString(0);

                // Both ways of getting an encoder, by descriptor and by format, must give an
                // encoder whose name matches the descriptor's. Each encoder is released before out
                // is reused.
                ok(heif_context_get_encoder(arena, ctx, descriptor, out));
                assertEquals(name, heif_encoder_get_name(out.get(C_POINTER, 0)).getString(0));
                heif_encoder_release(out.get(C_POINTER, 0));
                ok(heif_context_get_encoder_for_format(arena, ctx, format, out));
                assertEquals(name, heif_encoder_get_name(out.get(C_POINTER, 0)).getString(0));
                heif_encoder_release(out.get(C_POINTER, 0));
            }
            // With format 0 and the name filter "aom", exactly one descriptor is still found.
            assertEquals(1, heif_context_get_encoder_descriptors(ctx, 0, arena.allocateFrom("aom"), descriptors, 4));
            assertEquals(0, heif_have_encoder_for_format(heif_compression_AVC()));
            // AVC has no encoder, so asking for one by format fails with
            // heif_error_Unsupported_filetype.
            MemorySegment error = heif_context_get_encoder_for_format(arena, ctx, heif_compression_AVC(), out);
            assertEquals(heif_error_Unsupported_filetype(), heif_error.code(error));
            heif_context_free(ctx);
        }
    }

    @Test
    void encoderParametersAreListedSetAndReadBack() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ctx = heif_context_alloc();
            MemorySegment out = arena.allocate(C_POINTER);
            ok(heif_context_get_encoder_for_format(arena, ctx, heif_compression_HEVC(), out));
            MemorySegment encoder = out.get(C_POINTER, 0);
            // These int slots are scratch out-parameters, reused by every range and value query
            // below.
            MemorySegment haveRange = arena.allocate(C_INT);
            MemorySegment minimum = arena.allocate(C_INT);
            MemorySegment maximum = arena.allocate(C_INT);
            MemorySegment value = arena.allocate(C_INT);
            MemorySegment strings = arena.allocate(C_POINTER);

            Map<String, Integer> types = new HashMap<>();
            MemorySegment parameters = heif_encoder_list_parameters(encoder);
            // The parameter list is a NULL-terminated array of pointers, so the loop stops at the
            // first zero address.
            for (int i = 0; parameters.getAtIndex(C_POINTER, i).address() != 0; i++) {
                MemorySegment parameter = parameters.getAtIndex(C_POINTER, i);
                int type = heif_encoder_parameter_get_type(parameter);
                // Maps each parameter name to its type for the checks after the loop; a repeated
                // name would keep the last type.
                types.put(heif_encoder_parameter_get_name(parameter).getString(0), type);
                // Integer parameters must report a range with the minimum below the maximum.
                // String parameters must list at least one valid value. Any other parameter must
                // be boolean.
                if (type == heif_encoder_parameter_type_integer()) {
                    ok(heif_encoder_parameter_get_valid_integer_range(arena, parameter, haveRange, minimum, maximum));
                    assertEquals(1, haveRange.get(C_INT, 0));
                    ok(heif_encoder_parameter_get_valid_integer_values(arena, parameter, haveRange, value, minimum, maximum, value, strings));
                    assertTrue(minimum.get(C_INT, 0) < maximum.get(C_INT, 0));
                } else if (type == heif_encoder_parameter_type_string()) {
                    ok(heif_encoder_parameter_get_valid_string_values(arena, parameter, strings));
                    // strings receives a pointer to an array of C strings, so a non-zero first
                    // entry means at least one value is listed.
                    assertNotEquals(0, strings.get(C_POINTER, 0).get(C_POINTER, 0).address());
                } else {
                    assertEquals(heif_encoder_parameter_type_boolean(), type);
                }
            }
            assertEquals(heif_encoder_parameter_type_integer(), types.get("quality"));
            assertEquals(heif_encoder_parameter_type_boolean(), types.get("lossless"));
            assertEquals(heif_encoder_parameter_type_string(), types.get("preset"));

            MemorySegment quality = arena.allocateFrom("quality");
            // Here parameters are looked up by name rather than by handle. Quality's range is 0 to
            // 100, which is why 101 is refused further down.
            ok(heif_encoder_parameter_integer_valid_range(arena, encoder, quality, haveRange, minimum, maximum));
            assertEquals(List.of(1, 0, 100), List.of(haveRange.get(C_INT, 0), minimum.get(C_INT, 0), maximum.get(C_INT, 0)));
            ok(heif_encoder_parameter_integer_valid_values(arena, encoder, quality, haveRange, value, minimum, maximum, value, strings));
            assertEquals(100, maximum.get(C_INT, 0));
            // heif_encoder_set_lossy_quality writes the same quality parameter, which reads back
            // as 70 before it is overwritten with 35.
            ok(heif_encoder_set_lossy_quality(arena, encoder, 70));
            ok(heif_encoder_get_parameter_integer(arena, encoder, quality, value));
            assertEquals(70, value.get(C_INT, 0));
            ok(heif_encoder_set_parameter_integer(arena, encoder, quality, 35));
            ok(heif_encoder_get_parameter_integer(arena, encoder, quality, value));
            assertEquals(35, value.get(C_INT, 0));

            MemorySegment lossless = arena.allocateFrom("lossless");
            // The dedicated lossless setter and the generic boolean setter both show up in the
            // lossless parameter.
            ok(heif_encoder_set_lossless(arena, encoder, 1));
            ok(heif_encoder_get_parameter_boolean(arena, encoder, lossless, value));
            assertEquals(1, value.get(C_INT, 0));
            ok(heif_encoder_set_parameter_boolean(arena, encoder, lossless, 0));
            ok(heif_encoder_get_parameter_boolean(arena, encoder, lossless, value));
            assertEquals(0, value.get(C_INT, 0));

            MemorySegment preset = arena.allocateFrom("preset");
            // This 32-byte buffer is reused for every string read, and each get call is told its
            // size of 32.
            MemorySegment text = arena.allocate(32);
            ok(heif_encoder_parameter_string_valid_values(arena, encoder, preset, strings));
            // The first listed preset must be "ultrafast".
            assertEquals("ultrafast", strings.get(C_POINTER, 0).get(C_POINTER, 0).getString(0));
            ok(heif_encoder_set_parameter_string(arena, encoder, preset, arena.allocateFrom("fast")));
            ok(heif_encoder_get_parameter_string(arena, encoder, preset, text, 32));
            assertEquals("fast", text.getString(0));
            MemorySegment complexity = arena.allocateFrom("complexity");
            // complexity has no default value while quality has one. complexity is then set and
            // read back as text through the untyped set and get pair.
            assertEquals(0, heif_encoder_has_default(encoder, complexity));
            assertEquals(1, heif_encoder_has_default(encoder, quality));
            ok(heif_encoder_set_parameter(arena, encoder, complexity, arena.allocateFrom("40")));
            ok(heif_encoder_get_parameter(arena, encoder, complexity, text, 32));
            assertEquals("40", text.getString(0));
            ok(heif_encoder_set_logging_level(arena, encoder, 0));

            // Failures are told apart by subcode: an unknown name gives Unsupported_parameter, and
            // a value outside 0 to 100 gives Invalid_parameter_value.
            MemorySegment error = heif_encoder_set_parameter_integer(arena, encoder, arena.allocateFrom("no-such-parameter"), 1);
            assertEquals(heif_suberror_Unsupported_parameter(), heif_error.subcode(error));
            error = heif_encoder_set_parameter_integer(arena, encoder, quality, 101);
            assertEquals(heif_suberror_Invalid_parameter_value(), heif_error.subcode(error));
            heif_encoder_release(encoder);
            heif_context_free(ctx);
        }
    }

    /** A heif_writer's userdata: collects what libheif writes, or fails every write with failure. */
    static final class Writer {
        /**
         * Holds every byte libheif passes to write, in call order.
         */
        final ByteArrayOutputStream written = new ByteArrayOutputStream();
        /**
         * The heif_error struct returned by value from each write. It lives in whatever arena
         * error() allocated it in.
         */
        final MemorySegment result;

        Writer(MemorySegment result) {
            this.result = result;
        }

        /**
         * Upcall target for the writer's write function. The native pointer arrives as a
         * zero-length segment, so reinterpret(size) is needed before its bytes can be copied out.
         */
        MemorySegment write(MemorySegment ctx, MemorySegment data, long size, MemorySegment userdata) {
            written.writeBytes(data.reinterpret(size).toArray(JAVA_BYTE));
            return result;
        }

        /** struct heif_writer, version 1, with write as its function. */
        MemorySegment struct(Arena arena) throws ReflectiveOperationException {
            // Matches write's Java signature: it returns a heif_error by value and takes the
            // context, the data pointer, a 64-bit size and the userdata pointer.
            FunctionDescriptor descriptor = FunctionDescriptor.of(heif_error.layout(), C_POINTER, C_POINTER, C_LONG_LONG, C_POINTER);
            // The layout is an int version, 4 bytes of padding and the function pointer, which
            // therefore sits at offset 8.
            MemorySegment struct = arena.allocate(MemoryLayout.structLayout(C_INT, MemoryLayout.paddingLayout(4), C_POINTER));
            struct.set(C_INT, 0, 1);
            // The stub is bound to this Writer and lives only as long as arena, so the struct
            // serves only writes made before that arena closes.
            struct.set(C_POINTER, 8, Linker.nativeLinker().upcallStub(MethodHandles.lookup()
                    .findVirtual(Writer.class, "write", descriptor.toMethodType()).bindTo(this), descriptor, arena));
            return struct;
        }
    }

    /**
     * Builds a heif_error in arena. The message string is allocated there too, so the struct stays
     * valid only while arena is open.
     */
    static MemorySegment error(Arena arena, int code, int subcode, String message) {
        MemorySegment error = heif_error.allocate(arena);
        heif_error.code(error, code);
        heif_error.subcode(error, subcode);
        heif_error.message(error, arena.allocateFrom(message));
        return error;
    }

    @Test
    void hevcAndAv1ImagesAreWrittenToAFileAndToMemory(@TempDir Path dir) throws Exception {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ctx = heif_context_alloc();
            // Default encoding options, shared by both encodes and freed once they are done.
            MemorySegment options = heif_encoding_options_alloc.makeInvoker().apply();
            MemorySegment out = arena.allocate(C_POINTER);
            // After the loop this holds the handle of the last image encoded, the AV1 one, which
            // becomes the primary image.
            MemorySegment av1 = NULL();
            for (int format : new int[] {heif_compression_HEVC(), heif_compression_AV1()}) {
                ok(heif_context_get_encoder_for_format(arena, ctx, format, out));
                MemorySegment encoder = out.get(C_POINTER, 0);
                // AV1 is encoded 48 wide and HEVC 64 wide, so width alone tells the two images
                // apart when they are read back.
                MemorySegment image = image(arena, format == heif_compression_AV1() ? 48 : 64, 32, false);
                ok(heif_context_encode_image(arena, ctx, image, encoder, options, out));
                av1 = out.get(C_POINTER, 0);
                heif_encoder_release(encoder);
                heif_image_release(image);
            }
            heif_encoding_options_free(options);
            ok(heif_context_set_primary_image(arena, ctx, av1));
            Path path = dir.resolve("both.heif");
            ok(heif_context_write_to_file(arena, ctx, arena.allocateFrom(path.toString())));
            // This writer returns success for every write. Its collected bytes must match,
            // exactly, the file written by heif_context_write_to_file.
            Writer writer = new Writer(error(arena, heif_error_Ok(), heif_suberror_Unspecified(), "Success"));
            ok(heif_context_write(arena, ctx, writer.struct(arena), NULL()));
            byte[] bytes = writer.written.toByteArray();
            assertArrayEquals(Files.readAllBytes(path), bytes);

            MemorySegment read = read(arena, bytes);
            int[] ids = topLevelIds(arena, read);
            assertEquals(2, ids.length);
            List<String> images = new ArrayList<>();
            for (int id : ids) {
                MemorySegment handle = handle(arena, read, id);
                images.add(heif_image_handle_get_width(handle) + (heif_image_handle_is_primary_image(handle) == 1 ? " primary" : ""));
                heif_image_handle_release(handle);
            }
            // Top-level images come back in encoding order: the 64-wide HEVC image first, then the
            // 48-wide AV1 image marked primary.
            assertEquals(List.of("64", "48 primary"), images);
            heif_context_free(read);

            // Every write of this writer fails, and heif_context_write must pass on that writer's
            // code, subcode and message unchanged.
            Writer failing = new Writer(error(arena, heif_error_Encoding_error(), heif_suberror_Cannot_write_output_data(), "disk full"));
            MemorySegment error = heif_context_write(arena, ctx, failing.struct(arena), NULL());
            assertEquals(heif_error_Encoding_error(), heif_error.code(error));
            assertEquals(heif_suberror_Cannot_write_output_data(), heif_error.subcode(error));
            assertEquals("disk full", heif_error.message(error).getString(0));
            heif_context_free(ctx);
        }
    }
}
