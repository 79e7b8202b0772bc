/*
 * Checks the file-level parts of libheif through the generated bindings. It covers version
 * numbers, brand and MIME detection from raw bytes, and reading one file four ways: from a path,
 * from memory with and without a copy, and through a Java-backed heif_reader. It also covers size
 * limits, missing files, dumping the box tree to a file descriptor, listing top-level images,
 * image properties, depth images and the fields of a heif_error. Reader plays the part of a file
 * for libheif: its methods become upcall stubs in a native struct heif_reader and share one
 * position field. Each test frees the contexts it allocates or reads before its arena closes.
 */
package org.seldezo.nativ;

import static java.lang.foreign.ValueLayout.JAVA_BYTE;
import static org.junit.jupiter.api.Assertions.*;
import static org.seldezo.nativ.Samples.*;
import static org.seldezo.nativ.heif_h.*;

import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Version, file type, opening a file, box dump, listing images, properties, depth, errors. */
class FileTest {

    @BeforeAll
    static void loadLibrary() {
        System.loadLibrary("seldezo");
    }

    @Test
    void versionStringAndNumbersAgree() {
        int major = heif_get_version_number_major();
        int minor = heif_get_version_number_minor();
        int maintenance = heif_get_version_number_maintenance();
        assertEquals(major + "." + minor + "." + maintenance, heif_get_version().getString(0));
        // The packed number puts major, minor and maintenance in the top three bytes. For 1.12.0
        // that is 1<<24 | 12<<16 = 0x010C0000, the value the next checks expect.
        assertEquals(major << 24 | minor << 16 | maintenance << 8, heif_get_version_number());
        assertEquals("1.12.0", SELDEZO_VERSION().getString(0));
        assertEquals(0x010C0000, SELDEZO_NUMERIC_VERSION());
    }

    @Test
    void heicAndAvifAreToldApart() throws Exception {
        byte[] heic = file(heif_compression_HEVC(), false, new int[] {32, 32});
        byte[] avif = file(heif_compression_AV1(), false, new int[] {32, 32});
        try (Arena arena = Arena.ofConfined()) {
            for (byte[] bytes : List.of(heic, avif)) {
                // Comparing by identity works because the list holds the very arrays heic and
                // avif.
                boolean isHeic = bytes == heic;
                MemorySegment data = arena.allocateFrom(JAVA_BYTE, bytes);
                // The same native copy of the bytes serves every brand and MIME check below, with
                // no context involved.
                assertEquals(heif_filetype_yes_supported(), heif_check_filetype(data, bytes.length));
                assertEquals(isHeic ? heif_heic() : heif_avif(), heif_main_brand(data, bytes.length));
                assertEquals(isHeic ? "image/heic" : "image/avif", heif_get_file_mime_type(data, bytes.length).getString(0));

                // The main brand, as a packed number, must equal the fourcc string converted the
                // same way, and converting it back must give the same four letters.
                int brand = heif_read_main_brand(data, bytes.length);
                assertEquals(heif_fourcc_to_brand(arena.allocateFrom(isHeic ? "heic" : "avif")), brand);
                // Five bytes: heif_brand_to_fourcc fills four letters, and the fifth stays zero
                // from the arena's zeroed allocation, so getString stops there.
                MemorySegment fourcc = arena.allocate(5);
                heif_brand_to_fourcc(brand, fourcc);
                assertEquals(isHeic ? "heic" : "avif", fourcc.getString(0));

                // Both kinds of file must list mif1, and neither may list the other's brand.
                assertEquals(1, heif_has_compatible_brand(data, bytes.length, arena.allocateFrom("mif1")));
                assertEquals(0, heif_has_compatible_brand(data, bytes.length, arena.allocateFrom(isHeic ? "avif" : "heic")));

                MemorySegment list = arena.allocate(C_POINTER);
                MemorySegment size = arena.allocate(C_INT);
                // list receives a pointer to an array of size ints. That array is read in full
                // before heif_free_list_of_compatible_brands gives it back.
                ok(heif_list_compatible_brands(arena, data, bytes.length, list, size));
                List<String> brands = new ArrayList<>();
                for (int i = 0; i < size.get(C_INT, 0); i++) {
                    heif_brand_to_fourcc(list.get(C_POINTER, 0).getAtIndex(C_INT, i), fourcc);
                    brands.add(fourcc.getString(0));
                }
                heif_free_list_of_compatible_brands(list.get(C_POINTER, 0));
                // The supplier prints the brands found only when an assertion fails.
                assertTrue(brands.containsAll(List.of("mif1", isHeic ? "heic" : "avif")), brands::toString);
                assertFalse(brands.contains(isHeic ? "avif" : "heic"), brands::toString);
            }
            byte[] text = "not a HEIF file at all".getBytes(StandardCharsets.US_ASCII);
            // Plain text is rejected outright as heif_filetype_no.
            assertEquals(heif_filetype_no(), heif_check_filetype(arena.allocateFrom(JAVA_BYTE, text), text.length));
        }
    }

    /** A heif_reader's userdata: the file's bytes and a position, served to libheif through upcalls. */
    static final class Reader {
        /**
         * The file's whole content; position indexes into it and is shared by every callback.
         */
        final byte[] bytes;
        long position;

        Reader(byte[] bytes) {
            this.bytes = bytes;
        }

        /**
         * Upcall for get_position. userdata goes unused because the stub is already bound to this
         * Reader.
         */
        long getPosition(MemorySegment userdata) {
            return position;
        }

        /**
         * Any read that would run past the end returns -1 and leaves position unchanged. Otherwise
         * the method copies size bytes from position into the native buffer, which arrives
         * zero-length and is reinterpreted to size, then advances. With 100 bytes, position 96 and
         * size 8, 104 > 100, so the read fails.
         */
        int read(MemorySegment data, long size, MemorySegment userdata) {
            if (position + size > bytes.length) {
                return -1;
            }
            MemorySegment.copy(bytes, (int) position, data.reinterpret(size), JAVA_BYTE, 0, (int) size);
            position += size;
            return 0;
        }

        /**
         * Moves position to the given offset, and later reads check it against the length.
         */
        int seek(long to, MemorySegment userdata) {
            position = to;
            return 0;
        }

        /**
         * Tells libheif whether target bytes can ever be available. A target beyond the length
         * gives size_beyond_eof; anything up to the length gives size_reached.
         */
        int waitForFileSize(long target, MemorySegment userdata) {
            return target > bytes.length ? heif_reader_grow_status_size_beyond_eof() : heif_reader_grow_status_size_reached();
        }

        /** struct heif_reader, version 1, with this reader's methods as its functions. */
        MemorySegment struct(Arena arena) throws ReflectiveOperationException {
            Linker linker = Linker.nativeLinker();
            MethodHandles.Lookup lookup = MethodHandles.lookup();
            // One descriptor per function, in the same order as names and as the struct's function
            // pointers. The first returns a 64-bit position; read, seek and the size wait return
            // an int and take 64-bit sizes or offsets.
            FunctionDescriptor[] descriptors = {
                FunctionDescriptor.of(C_LONG_LONG, C_POINTER),
                FunctionDescriptor.of(C_INT, C_POINTER, C_LONG_LONG, C_POINTER),
                FunctionDescriptor.of(C_INT, C_LONG_LONG, C_POINTER),
                FunctionDescriptor.of(C_INT, C_LONG_LONG, C_POINTER),
            };
            String[] names = {"getPosition", "read", "seek", "waitForFileSize"};
            // An int version and 4 bytes of padding put the four function pointers at offsets 8,
            // 16, 24 and 32.
            MemorySegment struct = arena.allocate(MemoryLayout.structLayout(C_INT, MemoryLayout.paddingLayout(4),
                    MemoryLayout.sequenceLayout(4, C_POINTER)));
            struct.set(C_INT, 0, 1);
            for (int i = 0; i < 4; i++) {
                MethodType type = descriptors[i].toMethodType();
                // Binding to this makes every stub call this one Reader, so its position carries
                // over between libheif's calls.
                MethodHandle target = lookup.findVirtual(Reader.class, names[i], type).bindTo(this);
                // The stubs live as long as arena, which outlives every context that reads through
                // them.
                struct.set(C_POINTER, 8 + 8L * i, linker.upcallStub(target, descriptors[i], arena));
            }
            return struct;
        }
    }

    @Test
    void theSameFileReadFourWaysGivesTheSameImages(@TempDir Path dir) throws Exception {
        // The file holds two images, 64x48 and 32x16, so every way of reading must report both
        // sizes.
        byte[] bytes = file(heif_compression_HEVC(), false, new int[] {64, 48}, new int[] {32, 16});
        Path path = dir.resolve("two.heic");
        Files.write(path, bytes);
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment data = arena.allocateFrom(JAVA_BYTE, bytes);
            List<MemorySegment> contexts = new ArrayList<>();
            for (int way = 0; way < 4; way++) {
                MemorySegment ctx = heif_context_alloc();
                heif_context_set_max_decoding_threads(ctx, 1);
                // ok receives the heif_error of whichever read the switch picks. Way 3 builds a
                // fresh Reader, starting at position 0.
                ok(switch (way) {
                    case 0 -> heif_context_read_from_file(arena, ctx, arena.allocateFrom(path.toString()), NULL());
                    case 1 -> heif_context_read_from_memory(arena, ctx, data, bytes.length, NULL());
                    // Without a copy the context keeps pointing at data, which stays alive until
                    // the arena closes, after every context is freed.
                    case 2 -> heif_context_read_from_memory_without_copy(arena, ctx, data, bytes.length, NULL());
                    default -> heif_context_read_from_reader(arena, ctx, new Reader(bytes).struct(arena), NULL(), NULL());
                });
                contexts.add(ctx);
            }
            List<String> seen = new ArrayList<>();
            for (MemorySegment ctx : contexts) {
                StringBuilder images = new StringBuilder();
                // Each context becomes a string of id, width and height per image, in the form
                // "<id>:64x48 <id>:32x16 ".
                for (int id : topLevelIds(arena, ctx)) {
                    MemorySegment handle = handle(arena, ctx, id);
                    images.append(id).append(':').append(heif_image_handle_get_width(handle)).append('x')
                            .append(heif_image_handle_get_height(handle)).append(' ');
                    heif_image_handle_release(handle);
                }
                seen.add(images.toString());
                heif_context_free(ctx);
            }
            // split drops the trailing empty string, so two images give exactly two parts. The
            // second check requires all four strings to equal the first.
            assertEquals(2, seen.get(0).split(" ").length, seen.get(0));
            assertEquals(List.of(seen.get(0), seen.get(0), seen.get(0), seen.get(0)), seen);
        }
    }

    @Test
    void aMissingFileAndAnImageOverTheSizeLimitAreRefused(@TempDir Path dir) throws Exception {
        byte[] bytes = file(heif_compression_HEVC(), false, new int[] {64, 48});
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ctx = heif_context_alloc();
            // A path that does not exist fails with Input_does_not_exist.
            MemorySegment error = heif_context_read_from_file(arena, ctx, arena.allocateFrom(dir.resolve("missing.heic").toString()), NULL());
            assertEquals(heif_error_Input_does_not_exist(), heif_error.code(error));

            // The same context is reused after the failed read. With a limit of 32, the 64x48
            // image is refused with subcode Security_limit_exceeded.
            heif_context_set_maximum_image_size_limit(ctx, 32);
            error = heif_context_read_from_memory(arena, ctx, arena.allocateFrom(JAVA_BYTE, bytes), bytes.length, NULL());
            assertEquals(heif_suberror_Security_limit_exceeded(), heif_error.subcode(error));
            heif_context_free(ctx);
        }
    }

    @Test
    void theBoxDumpNamesTheFilesBoxes(@TempDir Path dir) throws Throwable {
        byte[] bytes = file(heif_compression_HEVC(), false, new int[] {32, 32});
        Path dump = dir.resolve("boxes.txt");
        Linker linker = Linker.nativeLinker();
        // open and close come from the C library through the default lookup. firstVariadicArg(2)
        // passes the mode as a variadic argument, as open's C declaration requires.
        MethodHandle open = linker.downcallHandle(linker.defaultLookup().find("open").orElseThrow(),
                FunctionDescriptor.of(C_INT, C_POINTER, C_INT, C_INT), Linker.Option.firstVariadicArg(2));
        MethodHandle close = linker.downcallHandle(linker.defaultLookup().find("close").orElseThrow(),
                FunctionDescriptor.of(C_INT, C_INT));
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ctx = read(arena, bytes);
            // The flags and the 0600 mode are octal literals, and a negative descriptor means the
            // file could not be opened.
            int fd = (int) open.invokeExact(arena.allocateFrom(dump.toString()), 01 | 0100 | 01000, 0600);
            assertTrue(fd >= 0);
            // The dump is written straight to the descriptor, so the file is closed before its
            // text is read.
            heif_context_debug_dump_boxes_to_file(ctx, fd);
            assertEquals(0, (int) close.invokeExact(fd));
            heif_context_free(ctx);
        }
        String text = Files.readString(dump);
        // The text must name at least the ftyp, meta and hvcC boxes.
        assertTrue(text.contains("ftyp") && text.contains("meta") && text.contains("hvcC"), text);
    }

    @Test
    void listsBothImagesAndTheSecondAsPrimary() throws Exception {
        byte[] bytes = file(heif_compression_HEVC(), false, new int[] {64, 48}, new int[] {32, 16});
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ctx = read(arena, bytes);
            assertEquals(2, heif_context_get_number_of_top_level_images(ctx));
            int[] ids = topLevelIds(arena, ctx);
            assertEquals(2, ids.length);
            MemorySegment primaryId = arena.allocate(C_INT);
            ok(heif_context_get_primary_image_ID(arena, ctx, primaryId));
            // The second listed image is the primary one.
            assertEquals(ids[1], primaryId.get(C_INT, 0));

            MemorySegment out = arena.allocate(C_POINTER);
            ok(heif_context_get_primary_image_handle(arena, ctx, out));
            MemorySegment primary = out.get(C_POINTER, 0);
            assertEquals(1, heif_image_handle_is_primary_image(primary));
            assertEquals(32, heif_image_handle_get_width(primary));
            heif_image_handle_release(primary);

            MemorySegment first = handle(arena, ctx, ids[0]);
            assertEquals(0, heif_image_handle_is_primary_image(first));
            assertEquals(64, heif_image_handle_get_width(first));
            heif_image_handle_release(first);

            // Adding 100 to the largest id gives an id that the check below confirms is not a
            // top-level image.
            int absent = Math.max(ids[0], ids[1]) + 100;
            assertEquals(1, heif_context_is_top_level_image_ID(ctx, ids[0]));
            assertEquals(0, heif_context_is_top_level_image_ID(ctx, absent));
            // Asking for a handle to that id fails as a usage error rather than returning a
            // handle.
            MemorySegment error = heif_context_get_image_handle(arena, ctx, absent, out);
            assertEquals(heif_error_Usage_error(), heif_error.code(error));
            heif_context_free(ctx);
        }
    }

    @Test
    void rgbAndRgbaImagesReportTheirOwnProperties() throws Exception {
        try (Arena arena = Arena.ofConfined()) {
            for (boolean alpha : new boolean[] {false, true}) {
                // The RGB and RGBA files get different sizes, so each pass checks its own width
                // and height, the ispe values included.
                int width = alpha ? 40 : 64;
                int height = alpha ? 30 : 48;
                MemorySegment ctx = read(arena, file(heif_compression_HEVC(), alpha, new int[] {width, height}));
                MemorySegment handle = handle(arena, ctx, topLevelIds(arena, ctx)[0]);
                assertEquals(width, heif_image_handle_get_width(handle));
                assertEquals(height, heif_image_handle_get_height(handle));
                assertEquals(width, heif_image_handle_get_ispe_width(handle));
                assertEquals(height, heif_image_handle_get_ispe_height(handle));
                assertEquals(alpha ? 1 : 0, heif_image_handle_has_alpha_channel(handle));
                // Alpha is never premultiplied here, and both luma and chroma are 8 bits.
                assertEquals(0, heif_image_handle_is_premultiplied_alpha(handle));
                assertEquals(8, heif_image_handle_get_luma_bits_per_pixel(handle));
                assertEquals(8, heif_image_handle_get_chroma_bits_per_pixel(handle));
                heif_image_handle_release(handle);
                heif_context_free(ctx);
            }
        }
    }

    @Test
    void aRewrittenAlphaPlaneIsADepthImage() throws Exception {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ctx = read(arena, depthFile());
            MemorySegment handle = handle(arena, ctx, topLevelIds(arena, ctx)[0]);
            assertEquals(1, heif_image_handle_has_depth_image(handle));
            assertEquals(1, heif_image_handle_get_number_of_depth_images(handle));
            // There is room for two ids, and the call returns how many it wrote, one here.
            MemorySegment ids = arena.allocate(C_INT, 2);
            assertEquals(1, heif_image_handle_get_list_of_depth_image_IDs(handle, ids, 2));
            int depthId = ids.get(C_INT, 0);
            MemorySegment out = arena.allocate(C_POINTER);
            ok(heif_image_handle_get_depth_image_handle(arena, handle, depthId, out));
            MemorySegment depth = out.get(C_POINTER, 0);
            assertEquals(32, heif_image_handle_get_width(depth));
            MemorySegment info = arena.allocate(C_POINTER);
            // The representation info is filled only when the call returns non-zero, and only then
            // is it freed.
            if (heif_image_handle_get_depth_image_representation_info(handle, depthId, info) != 0) {
                heif_depth_representation_info_free(info.get(C_POINTER, 0));
            }
            heif_image_handle_release(depth);
            heif_image_handle_release(handle);
            heif_context_free(ctx);

            // An RGBA file, whose fourth plane is plain alpha, reports no depth image.
            ctx = read(arena, file(heif_compression_HEVC(), true, new int[] {32, 32}));
            handle = handle(arena, ctx, topLevelIds(arena, ctx)[0]);
            assertEquals(0, heif_image_handle_has_depth_image(handle));
            assertEquals(0, heif_image_handle_get_number_of_depth_images(handle));
            heif_image_handle_release(handle);
            heif_context_free(ctx);
        }
    }

    @Test
    void aFailingCallCarriesTheCodeSubcodeAndMessageTheConstantsName() {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ctx = heif_context_alloc();
            // Bytes without an ftyp box give code Invalid_input and subcode No_ftyp_box, with a
            // message built from both.
            MemorySegment error = heif_context_read_from_memory(arena, ctx, arena.allocateFrom("not a HEIF file"), 15, NULL());
            assertEquals(heif_error_Invalid_input(), heif_error.code(error));
            assertEquals(heif_suberror_No_ftyp_box(), heif_error.subcode(error));
            assertEquals("Invalid input: No 'ftyp' box", heif_error.message(error).getString(0));
            heif_context_free(ctx);
        }
    }
}
