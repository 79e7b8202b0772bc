/*
 * Opens the HEIF or AVIF file named by the first argument in a libheif context and prints its MIME
 * type and one line per top-level image. It then decodes the primary image to interleaved RGB and
 * prints the three bytes of its middle pixel. One confined arena owns every buffer passed to
 * native code. The single pointer slot out is reused for each handle and image that libheif hands
 * back.
 */
import static org.seldezo.nativ.heif_h.*;

import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import java.nio.file.Files;
import java.nio.file.Path;
import org.seldezo.nativ.heif_error;

/** Prints what a HEIF or AVIF file holds and the colour of its primary image's middle pixel. */
public class HeifInfo {

    public static void main(String[] args) throws Exception {
        System.loadLibrary("seldezo");
        try (Arena arena = Arena.ofConfined()) {
            MemorySegment ctx = heif_context_alloc();
            // On any code other than heif_error_Ok the program prints the library's message and
            // exits, so the calls below can assume a parsed context.
            MemorySegment error = heif_context_read_from_file(arena, ctx, arena.allocateFrom(args[0]), NULL());
            if (heif_error.code(error) != heif_error_Ok()) {
                System.err.println(heif_error.message(error).getString(0));
                System.exit(1);
            }
            // The MIME type is sniffed from raw bytes, so the whole file is read a second time and
            // copied into native memory.
            byte[] bytes = Files.readAllBytes(Path.of(args[0]));
            System.out.println("mime type: " + heif_get_file_mime_type(arena.allocateFrom(ValueLayout.JAVA_BYTE, bytes), bytes.length).getString(0));

            int count = heif_context_get_number_of_top_level_images(ctx);
            MemorySegment ids = arena.allocate(C_INT, count);
            heif_context_get_list_of_top_level_image_IDs(ctx, ids, count);
            // Each handle is read out of this slot and released once printed, because the next
            // call overwrites the slot.
            MemorySegment out = arena.allocate(C_POINTER);
            for (int i = 0; i < count; i++) {
                int id = ids.getAtIndex(C_INT, i);
                heif_context_get_image_handle(arena, ctx, id, out);
                MemorySegment handle = out.get(C_POINTER, 0);
                System.out.printf("image %d: %dx%d, alpha %s, primary %s, %d thumbnails, %d metadata blocks%n", id,
                        heif_image_handle_get_width(handle), heif_image_handle_get_height(handle),
                        heif_image_handle_has_alpha_channel(handle) != 0, heif_image_handle_is_primary_image(handle) != 0,
                        heif_image_handle_get_number_of_thumbnails(handle), heif_image_handle_get_number_of_metadata_blocks(handle, NULL()));
                heif_image_handle_release(handle);
            }

            heif_context_get_primary_image_handle(arena, ctx, out);
            MemorySegment handle = out.get(C_POINTER, 0);
            error = heif_decode_image(arena, handle, out, heif_colorspace_RGB(), heif_chroma_interleaved_RGB(), NULL());
            if (heif_error.code(error) != heif_error_Ok()) {
                System.err.println(heif_error.message(error).getString(0));
                System.exit(1);
            }
            MemorySegment image = out.get(C_POINTER, 0);
            int x = heif_image_get_width(image, heif_channel_interleaved()) / 2;
            int y = heif_image_get_height(image, heif_channel_interleaved()) / 2;
            MemorySegment stride = arena.allocate(C_INT);
            MemorySegment plane = heif_image_get_plane_readonly(image, heif_channel_interleaved(), stride);
            // The pixel's byte offset is whole rows of stride bytes, then 3 bytes per pixel. With
            // stride 192 and the point (32, 24), that is 24*192 + 96 = 4704.
            long at = (long) y * stride.get(C_INT, 0) + x * 3L;
            // The & 0xFF turns each signed Java byte into a value from 0 to 255.
            System.out.printf("middle pixel (%d, %d): red %d, green %d, blue %d%n", x, y,
                    plane.get(ValueLayout.JAVA_BYTE, at) & 0xFF, plane.get(ValueLayout.JAVA_BYTE, at + 1) & 0xFF,
                    plane.get(ValueLayout.JAVA_BYTE, at + 2) & 0xFF);
            // The decoded image and its handle are released before the context that produced them
            // is freed.
            heif_image_release(image);
            heif_image_handle_release(handle);
            heif_context_free(ctx);
        }
    }
}
