/*
 * Covers what libheif does with images and handles through the generated bindings. It writes and
 * reads thumbnails, filters alpha and depth auxiliary images, and stores Exif, XMP and generic
 * metadata. It also handles ICC and nclx colour profiles, decodes to RGB and YCbCr, and checks the
 * _alloc variants that return a pointer or NULL instead of a heif_error. The last test makes,
 * crops and scales an image plane by plane. Most tests encode images into a fresh context, turn it
 * into bytes, free it and read the bytes into a second context, so each check sees what was
 * actually stored. thumbnails and nclx are helpers that turn a handle or a profile struct into
 * strings for the assertions to compare.
 */
package org.seldezo.nativ;

import static java.lang.foreign.ValueLayout.JAVA_BYTE;
import static org.junit.jupiter.api.Assertions.*;
import static org.seldezo.nativ.Samples.*;
import static org.seldezo.nativ.heif_h.*;

import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Thumbnails, auxiliary images, metadata, colour profiles, decoding, the _alloc calls, making and editing images. */
class ImageTest {

    @BeforeAll
    static void loadLibrary() {
        System.loadLibrary("seldezo");
    }

    /** The width and height of every thumbnail of handle, as "WxH". */
    static List<String> thumbnails(Arena arena, MemorySegment handle) {
        // The id buffer keeps at least one slot, so it is never empty when count is 0, and the
        // call must report every id.
        int count = heif_image_handle_get_number_of_thumbnails(handle);
        MemorySegment ids = arena.allocate(C_INT, Math.max(count, 1));
        assertEquals(count, heif_image_handle_get_list_of_thumbnail_IDs(handle, ids, count));
        List<String> sizes = new ArrayList<>();
        MemorySegment out = arena.allocate(C_POINTER);
        for (int i = 0; i < count; i++) {
            // Each thumbnail handle is released as soon as its size is read, since out is reused
            // on the next pass.
            ok(heif_image_handle_get_thumbnail(arena, handle, ids.getAtIndex(C_INT, i), out));
            MemorySegment thumbnail = out.get(C_POINTER, 0);
            sizes.add(heif_image_handle_get_width(thumbnail) + "x" + heif_image_handle_get_height(thumbnail));
            heif_image_handle_release(thumbnail);
        }
        return sizes;
    }

    @Test
    void writtenThumbnailsAreReadBackWithTheirSmallerSize() throws Exception {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ctx = heif_context_alloc();
            MemorySegment out = arena.allocate(C_POINTER);
            ok(heif_context_get_encoder_for_format(arena, ctx, heif_compression_HEVC(), out));
            MemorySegment encoder = out.get(C_POINTER, 0);
            // The 64x48 image gets a thumbnail bounded at 16. The longer side becomes 16 and the
            // other keeps the ratio, 48 * 16 / 64 = 12, which gives 16x12.
            MemorySegment large = image(arena, 64, 48, false);
            MemorySegment largeHandle = encode(arena, ctx, large, heif_compression_HEVC());
            ok(heif_context_encode_thumbnail(arena, ctx, large, largeHandle, encoder, NULL(), 16, out));
            // The small image gets its thumbnail another way: an 8x4 image is encoded as a
            // top-level image and then assigned to it.
            MemorySegment smallHandle = encode(arena, ctx, image(arena, 32, 16, false), heif_compression_HEVC());
            MemorySegment thumbnailHandle = encode(arena, ctx, image(arena, 8, 4, false), heif_compression_HEVC());
            // libheif 1.15 takes the two handles of heif_context_assign_thumbnail the other way round
            // from its header: the thumbnail first, then the image it belongs to.
            ok(heif_context_assign_thumbnail(arena, ctx, thumbnailHandle, smallHandle));
            heif_encoder_release(encoder);
            // bytes and read round-trip the context, so the checks below see only what was stored.
            byte[] bytes = bytes(arena, ctx);
            heif_context_free(ctx);

            ctx = read(arena, bytes);
            List<String> seen = new ArrayList<>();
            for (int id : topLevelIds(arena, ctx)) {
                MemorySegment handle = handle(arena, ctx, id);
                seen.add(heif_image_handle_get_width(handle) + ":" + thumbnails(arena, handle));
                heif_image_handle_release(handle);
            }
            // Only two top-level images are listed. Once assigned, the 8x4 image counts as a
            // thumbnail of the 32-wide image, not as an image of its own.
            assertEquals(List.of("64:[16x12]", "32:[8x4]"), seen);
            heif_context_free(ctx);
        }
    }

    @Test
    void theAlphaPlaneIsAnAuxiliaryImageThatTheFiltersHide() throws Exception {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ctx = read(arena, file(heif_compression_HEVC(), true, new int[] {32, 32}));
            MemorySegment handle = handle(arena, ctx, topLevelIds(arena, ctx)[0]);
            // Filter 0 counts the alpha plane. Omitting depth keeps it, omitting alpha hides it,
            // and the id lists follow the same filters.
            assertEquals(1, heif_image_handle_get_number_of_auxiliary_images(handle, 0));
            assertEquals(1, heif_image_handle_get_number_of_auxiliary_images(handle, SELDEZO_AUX_IMAGE_FILTER_OMIT_DEPTH()));
            assertEquals(0, heif_image_handle_get_number_of_auxiliary_images(handle, SELDEZO_AUX_IMAGE_FILTER_OMIT_ALPHA()));
            MemorySegment ids = arena.allocate(C_INT, 2);
            assertEquals(1, heif_image_handle_get_list_of_auxiliary_image_IDs(handle, 0, ids, 2));
            assertEquals(0, heif_image_handle_get_list_of_auxiliary_image_IDs(handle, SELDEZO_AUX_IMAGE_FILTER_OMIT_ALPHA(), ids, 2));
            MemorySegment out = arena.allocate(C_POINTER);
            // ids still holds the alpha image's id from the unfiltered listing.
            ok(heif_image_handle_get_auxiliary_image_handle(arena, handle, ids.get(C_INT, 0), out));
            MemorySegment auxiliary = out.get(C_POINTER, 0);
            assertEquals(32, heif_image_handle_get_width(auxiliary));
            MemorySegment type = arena.allocate(C_POINTER);
            ok(heif_image_handle_get_auxiliary_type(arena, auxiliary, type));
            // The auxiliary type string is freed with heif_image_handle_free_auxiliary_types
            // before the handle is released.
            assertEquals("urn:mpeg:hevc:2015:auxid:1", type.get(C_POINTER, 0).getString(0));
            heif_image_handle_free_auxiliary_types(auxiliary, type);
            heif_image_handle_release(auxiliary);
            heif_image_handle_release(handle);
            heif_context_free(ctx);

            ctx = read(arena, depthFile());
            handle = handle(arena, ctx, topLevelIds(arena, ctx)[0]);
            // The depth file reverses the filters: omitting alpha keeps its one auxiliary image,
            // and omitting depth hides it.
            assertEquals(1, heif_image_handle_get_number_of_auxiliary_images(handle, SELDEZO_AUX_IMAGE_FILTER_OMIT_ALPHA()));
            assertEquals(0, heif_image_handle_get_number_of_auxiliary_images(handle, SELDEZO_AUX_IMAGE_FILTER_OMIT_DEPTH()));
            heif_image_handle_release(handle);
            heif_context_free(ctx);
        }
    }

    @Test
    void metadataBlocksAreReadBackWithTheirTypes() throws Exception {
        byte[] exif = {'M', 'M', 0, 42, 0, 0, 0, 8, 0, 0};
        byte[] xmp = "<x:xmpmeta xmlns:x='adobe:ns:meta/'/>".getBytes(StandardCharsets.UTF_8);
        byte[] iptc = {0x1C, 2, 0, 0, 2, 0, 4};
        try (Arena arena = Arena.ofConfined()) {
            // Three blocks are attached to one encoded image: Exif, XMP, and a generic block of
            // type iptc with a NULL content type.
            MemorySegment ctx = heif_context_alloc();
            MemorySegment written = encode(arena, ctx, image(arena, 32, 32, false), heif_compression_HEVC());
            ok(heif_context_add_exif_metadata(arena, ctx, written, arena.allocateFrom(JAVA_BYTE, exif), exif.length));
            ok(heif_context_add_XMP_metadata(arena, ctx, written, arena.allocateFrom(JAVA_BYTE, xmp), xmp.length));
            ok(heif_context_add_generic_metadata(arena, ctx, written, arena.allocateFrom(JAVA_BYTE, iptc), iptc.length,
                    arena.allocateFrom("iptc"), NULL()));
            byte[] bytes = bytes(arena, ctx);
            heif_context_free(ctx);

            ctx = read(arena, bytes);
            MemorySegment handle = handle(arena, ctx, topLevelIds(arena, ctx)[0]);
            // A NULL type filter counts every block.
            assertEquals(3, heif_image_handle_get_number_of_metadata_blocks(handle, NULL()));
            MemorySegment ids = arena.allocate(C_INT, 4);
            assertEquals(3, heif_image_handle_get_list_of_metadata_block_IDs(handle, NULL(), ids, 4));
            List<String> blocks = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                int id = ids.getAtIndex(C_INT, i);
                // Each buffer is sized from the block's own metadata size before the copy.
                MemorySegment data = arena.allocate(heif_image_handle_get_metadata_size(handle, id));
                ok(heif_image_handle_get_metadata(arena, handle, id, data));
                // Each block becomes "type content-type data". An empty content type leaves two
                // spaces, and ISO_8859_1 maps each byte to one char, so binary data compares byte
                // for byte.
                blocks.add(heif_image_handle_get_metadata_type(handle, id).getString(0) + " "
                        + heif_image_handle_get_metadata_content_type(handle, id).getString(0) + " "
                        + new String(data.toArray(JAVA_BYTE), StandardCharsets.ISO_8859_1));
            }
            // libheif stores an Exif block behind the 4-byte offset of its TIFF header, here 0.
            assertEquals(List.of(
                    "Exif  \0\0\0\0" + new String(exif, StandardCharsets.ISO_8859_1),
                    "mime application/rdf+xml " + new String(xmp, StandardCharsets.ISO_8859_1),
                    "iptc  " + new String(iptc, StandardCharsets.ISO_8859_1)), blocks);

            // Filtering on the type "Exif" leaves just that one block.
            MemorySegment filter = arena.allocateFrom("Exif");
            assertEquals(1, heif_image_handle_get_number_of_metadata_blocks(handle, filter));
            assertEquals(1, heif_image_handle_get_list_of_metadata_block_IDs(handle, filter, ids, 4));
            assertEquals("Exif", heif_image_handle_get_metadata_type(handle, ids.get(C_INT, 0)).getString(0));
            heif_image_handle_release(handle);
            heif_context_free(ctx);
        }
    }

    /** colour primaries, transfer characteristics, matrix coefficients and full-range flag of a struct heif_color_profile_nclx. */
    static String nclx(MemorySegment profile) {
        // Reads the int fields at offsets 4, 8 and 12 and the byte at 16, joined by slashes.
        return profile.get(C_INT, 4) + "/" + profile.get(C_INT, 8) + "/" + profile.get(C_INT, 12) + "/" + profile.get(JAVA_BYTE, 16);
    }

    @Test
    void iccAndNclxProfilesComeBackFromImagesAndHandles() throws Exception {
        byte[] icc = "an ICC profile's bytes".getBytes(StandardCharsets.US_ASCII);
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment withIcc = image(arena, 32, 32, false);
            // Any bytes serve as the raw profile of type prof, since only a byte-for-byte copy is
            // checked.
            ok(heif_image_set_raw_color_profile(arena, withIcc, arena.allocateFrom("prof"), arena.allocateFrom(JAVA_BYTE, icc), icc.length));
            MemorySegment withNclx = image(arena, 32, 16, false);
            // The allocated profile gets BT.2020 primaries, PQ transfer and BT.2020
            // non-constant-luminance coefficients. It is freed right after it is set, and the
            // image's own profile is read back later.
            MemorySegment profile = heif_nclx_color_profile_alloc.makeInvoker().apply();
            profile.set(C_INT, 4, heif_color_primaries_ITU_R_BT_2020_2_and_2100_0());
            profile.set(C_INT, 8, heif_transfer_characteristic_ITU_R_BT_2100_0_PQ());
            profile.set(C_INT, 12, heif_matrix_coefficients_ITU_R_BT_2020_2_non_constant_luminance());
            ok(heif_image_set_nclx_color_profile(arena, withNclx, profile));
            heif_nclx_color_profile_free(profile);
            // The numeric values of those three constants, then the full-range byte, which this
            // test never sets.
            String expected = "9/16/9/1";

            // Before encoding, each image reports the profile type and content that were set on
            // it.
            assertEquals(heif_color_profile_type_prof(), heif_image_get_color_profile_type(withIcc));
            // The buffer is sized from heif_image_get_raw_color_profile_size, so the copy fills it
            // exactly.
            MemorySegment data = arena.allocate(heif_image_get_raw_color_profile_size(withIcc));
            ok(heif_image_get_raw_color_profile(arena, withIcc, data));
            assertArrayEquals(icc, data.toArray(JAVA_BYTE));
            assertEquals(heif_color_profile_type_nclx(), heif_image_get_color_profile_type(withNclx));
            MemorySegment out = arena.allocate(C_POINTER);
            ok(heif_image_get_nclx_color_profile(arena, withNclx, out));
            assertEquals(expected, nclx(out.get(C_POINTER, 0)));
            // A profile returned through out is freed by the caller.
            heif_nclx_color_profile_free(out.get(C_POINTER, 0));

            // libheif writes no nclx box unless macOS_compatibility_workaround_no_nclx_profile (byte 16) is off
            MemorySegment options = heif_encoding_options_alloc.makeInvoker().apply();
            options.set(JAVA_BYTE, 16, (byte) 0);
            MemorySegment ctx = heif_context_alloc();
            ok(heif_context_get_encoder_for_format(arena, ctx, heif_compression_HEVC(), out));
            MemorySegment encoder = out.get(C_POINTER, 0);
            // Both images use the same encoder and options and are encoded in order, so after
            // reading back ids[0] is the ICC image and ids[1] the nclx one.
            ok(heif_context_encode_image(arena, ctx, withIcc, encoder, options, NULL()));
            ok(heif_context_encode_image(arena, ctx, withNclx, encoder, options, NULL()));
            heif_encoder_release(encoder);
            heif_encoding_options_free(options);
            byte[] bytes = bytes(arena, ctx);
            heif_context_free(ctx);

            ctx = read(arena, bytes);
            int[] ids = topLevelIds(arena, ctx);
            MemorySegment handle = handle(arena, ctx, ids[0]);
            assertEquals(heif_color_profile_type_prof(), heif_image_handle_get_color_profile_type(handle));
            data = arena.allocate(heif_image_handle_get_raw_color_profile_size(handle));
            ok(heif_image_handle_get_raw_color_profile(arena, handle, data));
            assertArrayEquals(icc, data.toArray(JAVA_BYTE));
            // The ICC image has no nclx profile, so asking for one fails with
            // Color_profile_does_not_exist.
            MemorySegment error = heif_image_handle_get_nclx_color_profile(arena, handle, out);
            assertEquals(heif_error_Color_profile_does_not_exist(), heif_error.code(error));
            heif_image_handle_release(handle);

            handle = handle(arena, ctx, ids[1]);
            assertEquals(heif_color_profile_type_nclx(), heif_image_handle_get_color_profile_type(handle));
            ok(heif_image_handle_get_nclx_color_profile(arena, handle, out));
            assertEquals(expected, nclx(out.get(C_POINTER, 0)));
            heif_nclx_color_profile_free(out.get(C_POINTER, 0));
            heif_image_handle_release(handle);
            heif_context_free(ctx);
        }
    }

    @Test
    void decodesToInterleavedRgbAndPlanarYCbCr() throws Exception {
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ctx = read(arena, file(heif_compression_HEVC(), false, new int[] {32, 24}));
            MemorySegment handle = handle(arena, ctx, topLevelIds(arena, ctx)[0]);
            // Default decoding options, used for the RGB decode and the refused conversion, then
            // freed at the end.
            MemorySegment options = heif_decoding_options_alloc.makeInvoker().apply();
            MemorySegment out = arena.allocate(C_POINTER);
            MemorySegment stride = arena.allocate(C_INT);

            ok(heif_decode_image(arena, handle, out, heif_colorspace_RGB(), heif_chroma_interleaved_RGB(), options));
            MemorySegment rgb = out.get(C_POINTER, 0);
            assertEquals(heif_colorspace_RGB(), heif_image_get_colorspace(rgb));
            assertEquals(heif_chroma_interleaved_RGB(), heif_image_get_chroma_format(rgb));
            assertEquals(32, heif_image_get_width(rgb, heif_channel_interleaved()));
            assertEquals(24, heif_image_get_height(rgb, heif_channel_interleaved()));
            // Interleaved RGB has one plane with 24 bits per pixel, 8 per channel, and no Y plane.
            assertEquals(24, heif_image_get_bits_per_pixel(rgb, heif_channel_interleaved()));
            assertEquals(8, heif_image_get_bits_per_pixel_range(rgb, heif_channel_interleaved()));
            assertEquals(1, heif_image_has_channel(rgb, heif_channel_interleaved()));
            assertEquals(0, heif_image_has_channel(rgb, heif_channel_Y()));
            MemorySegment plane = heif_image_get_plane_readonly(rgb, heif_channel_interleaved(), stride);
            for (int y = 0; y < 24; y++) {
                for (int x = 0; x < 32; x++) {
                    for (int c = 0; c < 3; c++) {
                        // The byte offset is y*stride + 3x + c. At (2, 1), channel 1, with stride
                        // 96 it is 96 + 6 + 1 = 103, and the value must lie within 8 of pixel.
                        int value = plane.get(JAVA_BYTE, (long) y * stride.get(C_INT, 0) + x * 3 + c) & 0xFF;
                        assertEquals(pixel(x, y, c), value, 8, "pixel " + x + "," + y + " channel " + c);
                    }
                }
            }
            heif_image_release(rgb);

            // 4:2:0 halves both chroma sides, so 32x24 luma gives 16x12 Cb and Cr planes.
            ok(heif_decode_image(arena, handle, out, heif_colorspace_YCbCr(), heif_chroma_420(), NULL()));
            MemorySegment ycbcr = out.get(C_POINTER, 0);
            assertEquals(heif_colorspace_YCbCr(), heif_image_get_colorspace(ycbcr));
            assertEquals(heif_chroma_420(), heif_image_get_chroma_format(ycbcr));
            assertEquals(32, heif_image_get_primary_width(ycbcr));
            assertEquals(24, heif_image_get_primary_height(ycbcr));
            assertEquals(16, heif_image_get_width(ycbcr, heif_channel_Cb()));
            assertEquals(12, heif_image_get_height(ycbcr, heif_channel_Cr()));
            assertEquals(8, heif_image_get_bits_per_pixel(ycbcr, heif_channel_Y()));
            // heif_image_get_plane gives the writable Y plane. It has one byte per pixel, so the
            // offset is y*stride + x.
            plane = heif_image_get_plane(ycbcr, heif_channel_Y(), stride);
            for (int y = 0; y < 24; y++) {
                for (int x = 0; x < 32; x++) {
                    // The expected luma weights the source pixel's channels by 0.299, 0.587 and
                    // 0.114, and must match within 8 levels.
                    double luma = 0.299 * pixel(x, y, 0) + 0.587 * pixel(x, y, 1) + 0.114 * pixel(x, y, 2);
                    assertEquals(luma, plane.get(JAVA_BYTE, (long) y * stride.get(C_INT, 0) + x) & 0xFF, 8, "luma " + x + "," + y);
                }
            }
            heif_image_release(ycbcr);

            // RGB with 4:2:0 chroma cannot be produced, and the error names it as
            // Unsupported_color_conversion.
            MemorySegment error = heif_decode_image(arena, handle, out, heif_colorspace_RGB(), heif_chroma_420(), options);
            assertEquals(heif_error_Unsupported_feature(), heif_error.code(error));
            assertEquals(heif_suberror_Unsupported_color_conversion(), heif_error.subcode(error));
            heif_decoding_options_free(options);
            heif_image_handle_release(handle);
            heif_context_free(ctx);
        }
    }

    @Test
    void theAllocCallsGiveTheSameImageOrNull() throws Exception {
        try (Arena arena = Arena.ofConfined()) {
            // The second image, 24x16, is the primary one, and the _alloc checks rely on that.
            MemorySegment ctx = read(arena, file(heif_compression_HEVC(), false, new int[] {32, 32}, new int[] {24, 16}));
            MemorySegment out = arena.allocate(C_POINTER);
            ok(heif_context_get_primary_image_handle(arena, ctx, out));
            MemorySegment handle = out.get(C_POINTER, 0);
            ok(heif_decode_image(arena, handle, out, heif_colorspace_RGB(), heif_chroma_interleaved_RGB(), NULL()));
            MemorySegment image = out.get(C_POINTER, 0);

            // The _alloc form returns the handle itself instead of a heif_error and must agree
            // with the handle obtained through out.
            MemorySegment allocHandle = heif_context_get_primary_image_handle_alloc(ctx);
            assertEquals(1, heif_image_handle_is_primary_image(allocHandle));
            assertEquals(24, heif_image_handle_get_width(allocHandle));
            MemorySegment allocImage = heif_decode_image_alloc(allocHandle, heif_colorspace_RGB(), heif_chroma_interleaved_RGB(), NULL());
            assertEquals(24, heif_image_get_width(allocImage, heif_channel_interleaved()));
            assertEquals(16, heif_image_get_height(allocImage, heif_channel_interleaved()));
            MemorySegment stride = arena.allocate(C_INT);
            // 16 rows of 24 pixels of 3 bytes each make 1152 bytes, compared from the start of
            // each plane.
            long size = 16L * 24 * 3;
            byte[] pixels = heif_image_get_plane_readonly(image, heif_channel_interleaved(), stride).asSlice(0, size).toArray(JAVA_BYTE);
            byte[] allocPixels = heif_image_get_plane_readonly(allocImage, heif_channel_interleaved(), stride).asSlice(0, size).toArray(JAVA_BYTE);
            assertArrayEquals(pixels, allocPixels);

            // Where the out forms would report an error, the _alloc forms return NULL. Both cases
            // are tried: an impossible conversion and a context with nothing read into it.
            assertEquals(NULL(), heif_decode_image_alloc(allocHandle, heif_colorspace_RGB(), heif_chroma_420(), NULL()));
            MemorySegment empty = heif_context_alloc();
            assertEquals(NULL(), heif_context_get_primary_image_handle_alloc(empty));
            heif_context_free(empty);
            heif_image_release(allocImage);
            heif_image_release(image);
            heif_image_handle_release(allocHandle);
            heif_image_handle_release(handle);
            heif_context_free(ctx);
        }
    }

    @Test
    void aMadeImageIsCroppedAndScaledKeepingItsPixels() {
        // Four 8-bit planes, alpha included: RGB with 4:4:4 chroma stores one plane per channel.
        int[] channels = {heif_channel_R(), heif_channel_G(), heif_channel_B(), heif_channel_Alpha()};
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment out = arena.allocate(C_POINTER);
            ok(heif_image_create(arena, 16, 12, heif_colorspace_RGB(), heif_chroma_444(), out));
            MemorySegment image = out.get(C_POINTER, 0);
            MemorySegment stride = arena.allocate(C_INT);
            for (int channel : channels) {
                // Each pixel gets channel*50 + x*12 + y, cut to a byte. Within a channel that is 0
                // to 191 above the base, so each position's value is distinct and crop offsets can
                // be checked by value.
                ok(heif_image_add_plane(arena, image, channel, 16, 12, 8));
                MemorySegment plane = heif_image_get_plane(image, channel, stride);
                for (int y = 0; y < 12; y++) {
                    for (int x = 0; x < 16; x++) {
                        plane.set(JAVA_BYTE, (long) y * stride.get(C_INT, 0) + x, (byte) (channel * 50 + x * 12 + y));
                    }
                }
            }
            assertEquals(1, heif_image_has_channel(image, heif_channel_Alpha()));
            assertEquals(0, heif_image_has_channel(image, heif_channel_Y()));
            assertEquals(0, heif_image_is_premultiplied_alpha(image));
            // The premultiplied flag starts off, and is set here only to be read back.
            heif_image_set_premultiplied_alpha(image, 1);
            assertEquals(1, heif_image_is_premultiplied_alpha(image));

            // Crops 2 from the left, 3 from the right, 1 from the top and 4 from the bottom. That
            // leaves 16-2-3 = 11 wide and 12-1-4 = 7 high.
            ok(heif_image_crop(arena, image, 2, 3, 1, 4));
            assertEquals(11, heif_image_get_width(image, heif_channel_G()));
            assertEquals(7, heif_image_get_height(image, heif_channel_G()));
            // Scaling to 22x14 doubles both sides into a new image returned through out, leaving
            // the cropped image in place.
            ok(heif_image_scale_image(arena, image, out, 22, 14, NULL()));
            MemorySegment scaled = out.get(C_POINTER, 0);
            assertEquals(22, heif_image_get_width(scaled, heif_channel_B()));
            assertEquals(14, heif_image_get_height(scaled, heif_channel_B()));
            for (int channel : channels) {
                MemorySegment cropped = heif_image_get_plane_readonly(image, channel, stride);
                // The cropped plane's first byte is the old pixel (2, 1): channel*50 + 24 + 1.
                assertEquals((byte) (channel * 50 + 2 * 12 + 1), cropped.get(JAVA_BYTE, 0));
                // stride is overwritten by the next plane query, so the cropped plane's stride is
                // kept here.
                int croppedStride = stride.get(C_INT, 0);
                MemorySegment plane = heif_image_get_plane_readonly(scaled, channel, stride);
                for (int y = 0; y < 7; y++) {
                    for (int x = 0; x < 11; x++) {
                        // Every cropped pixel (x, y) must reappear unchanged at (2x, 2y) of the
                        // scaled plane.
                        assertEquals(cropped.get(JAVA_BYTE, (long) y * croppedStride + x),
                                plane.get(JAVA_BYTE, (long) 2 * y * stride.get(C_INT, 0) + 2 * x));
                    }
                }
            }
            heif_image_release(scaled);
            heif_image_release(image);
        }
    }
}
