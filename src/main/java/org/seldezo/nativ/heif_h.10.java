package org.seldezo.nativ;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

public class heif_h {

    /**
     * Memory from this automatic arena is freed only once the arena is unreachable. Holding it in
     * a static field keeps constants allocated here, such as the version string, alive as long as
     * the class is loaded.
     */
    static final Arena LIBRARY_ARENA = Arena.ofAuto();
    /**
     * The flag is read once, when the class initializes. Setting the system property later has no
     * effect on tracing.
     */
    static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("jextract.trace.downcalls");

    public static final ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;
    /**
     * Pointers read through this layout get a target size of Long.MAX_VALUE bytes, so the
     * pointed-to memory can be read without resizing first. Reads through such a segment are
     * bounded only by that size, not by what the native side actually allocated.
     */
    public static final AddressLayout C_POINTER = ValueLayout.ADDRESS
            .withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));

    /**
     * Each holder class builds its downcall handle when it is first initialized, so the symbol is
     * looked up only when this function is first used. A symbol the loaded library lacks fails at
     * that first use, not when heif_h loads.
     */
    private static class heif_context_set_primary_image {
        /**
         * The heif_error struct is returned by value. Because of that, the linker adds a leading
         * SegmentAllocator parameter to the handle, and the wrapper below must pass one.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* error */ heif_error.layout(),
            /* ctx */heif_h.C_POINTER,
            /* image_handle */heif_h.C_POINTER
        );

        /**
         * DESC must match the native signature exactly. A mismatch in count, order or width passes
         * arguments wrongly at call time rather than failing here.
         */
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_context_set_primary_image"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * error heif_context_set_primary_image(struct heif_context* ctx, struct heif_image_handle* image_handle)
     * }
     */
    public static FunctionDescriptor heif_context_set_primary_image$descriptor() {
        return heif_context_set_primary_image.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * error heif_context_set_primary_image(struct heif_context* ctx, struct heif_image_handle* image_handle)
     * }
     */
    public static MethodHandle heif_context_set_primary_image$handle() {
        return heif_context_set_primary_image.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * error heif_context_set_primary_image(struct heif_context* ctx, struct heif_image_handle* image_handle)
     * }
     */
    public static MemorySegment heif_context_set_primary_image(SegmentAllocator allocator,MemorySegment ctx, MemorySegment image_handle) {
        var mh$ = heif_context_set_primary_image.HANDLE;
        try {
            // Tracing happens before the native call and gets the same arguments, including the
            // allocator.
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_set_primary_image", allocator,ctx, image_handle);
            }
            // invokeExact needs the call site type to match the handle exactly. Dropping the cast
            // or widening an argument type fails at runtime instead of converting the value.
            return (MemorySegment)mh$.invokeExact(allocator, ctx, image_handle);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_context_encode_thumbnail {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* error */ heif_error.layout(),
            /* ctx */heif_h.C_POINTER,
            /* image */heif_h.C_POINTER,
            /* master_image_handle */heif_h.C_POINTER,
            /* encoder */heif_h.C_POINTER,
            /* options */heif_h.C_POINTER,
            /* bbox_size */heif_h.C_INT,
            /* out_thumb_image_handle */heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_context_encode_thumbnail"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * error heif_context_encode_thumbnail(struct heif_context* ctx, const struct heif_image* image, const struct heif_image_handle* master_image_handle, struct heif_encoder* encoder, const struct heif_encoding_options* options, int bbox_size, struct heif_image_handle** out_thumb_image_handle)
     * }
     */
    public static FunctionDescriptor heif_context_encode_thumbnail$descriptor() {
        return heif_context_encode_thumbnail.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * error heif_context_encode_thumbnail(struct heif_context* ctx, const struct heif_image* image, const struct heif_image_handle* master_image_handle, struct heif_encoder* encoder, const struct heif_encoding_options* options, int bbox_size, struct heif_image_handle** out_thumb_image_handle)
     * }
     */
    public static MethodHandle heif_context_encode_thumbnail$handle() {
        return heif_context_encode_thumbnail.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * error heif_context_encode_thumbnail(struct heif_context* ctx, const struct heif_image* image, const struct heif_image_handle* master_image_handle, struct heif_encoder* encoder, const struct heif_encoding_options* options, int bbox_size, struct heif_image_handle** out_thumb_image_handle)
     * }
     */
    public static MemorySegment heif_context_encode_thumbnail(SegmentAllocator allocator,MemorySegment ctx, MemorySegment image, MemorySegment master_image_handle, MemorySegment encoder, MemorySegment options, int bbox_size, MemorySegment out_thumb_image_handle) {
        var mh$ = heif_context_encode_thumbnail.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_encode_thumbnail", allocator,ctx, image, master_image_handle, encoder, options, bbox_size, out_thumb_image_handle);
            }
            return (MemorySegment)mh$.invokeExact(allocator, ctx, image, master_image_handle, encoder, options, bbox_size, out_thumb_image_handle);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_context_assign_thumbnail {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* error */ heif_error.layout(),
            /* ctx */heif_h.C_POINTER,
            /* master_image */heif_h.C_POINTER,
            /* thumbnail_image */heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_context_assign_thumbnail"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * error heif_context_assign_thumbnail(struct heif_context* ctx, const struct heif_image_handle* master_image, const struct heif_image_handle* thumbnail_image)
     * }
     */
    public static FunctionDescriptor heif_context_assign_thumbnail$descriptor() {
        return heif_context_assign_thumbnail.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * error heif_context_assign_thumbnail(struct heif_context* ctx, const struct heif_image_handle* master_image, const struct heif_image_handle* thumbnail_image)
     * }
     */
    public static MethodHandle heif_context_assign_thumbnail$handle() {
        return heif_context_assign_thumbnail.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * error heif_context_assign_thumbnail(struct heif_context* ctx, const struct heif_image_handle* master_image, const struct heif_image_handle* thumbnail_image)
     * }
     */
    public static MemorySegment heif_context_assign_thumbnail(SegmentAllocator allocator,MemorySegment ctx, MemorySegment master_image, MemorySegment thumbnail_image) {
        var mh$ = heif_context_assign_thumbnail.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_assign_thumbnail", allocator,ctx, master_image, thumbnail_image);
            }
            return (MemorySegment)mh$.invokeExact(allocator, ctx, master_image, thumbnail_image);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_context_add_exif_metadata {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* error */ heif_error.layout(),
            /* ctx */heif_h.C_POINTER,
            /* image_handle */heif_h.C_POINTER,
            /* data */heif_h.C_POINTER,
            /* size */heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_context_add_exif_metadata"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * error heif_context_add_exif_metadata(struct heif_context* ctx, const struct heif_image_handle* image_handle, const void* data, int size)
     * }
     */
    public static FunctionDescriptor heif_context_add_exif_metadata$descriptor() {
        return heif_context_add_exif_metadata.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * error heif_context_add_exif_metadata(struct heif_context* ctx, const struct heif_image_handle* image_handle, const void* data, int size)
     * }
     */
    public static MethodHandle heif_context_add_exif_metadata$handle() {
        return heif_context_add_exif_metadata.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * error heif_context_add_exif_metadata(struct heif_context* ctx, const struct heif_image_handle* image_handle, const void* data, int size)
     * }
     */
    public static MemorySegment heif_context_add_exif_metadata(SegmentAllocator allocator,MemorySegment ctx, MemorySegment image_handle, MemorySegment data, int size) {
        var mh$ = heif_context_add_exif_metadata.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_add_exif_metadata", allocator,ctx, image_handle, data, size);
            }
            return (MemorySegment)mh$.invokeExact(allocator, ctx, image_handle, data, size);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_context_add_XMP_metadata {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* error */ heif_error.layout(),
            /* ctx */heif_h.C_POINTER,
            /* image_handle */heif_h.C_POINTER,
            /* data */heif_h.C_POINTER,
            /* size */heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_context_add_XMP_metadata"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * error heif_context_add_XMP_metadata(struct heif_context* ctx, const struct heif_image_handle* image_handle, const void* data, int size)
     * }
     */
    public static FunctionDescriptor heif_context_add_XMP_metadata$descriptor() {
        return heif_context_add_XMP_metadata.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * error heif_context_add_XMP_metadata(struct heif_context* ctx, const struct heif_image_handle* image_handle, const void* data, int size)
     * }
     */
    public static MethodHandle heif_context_add_XMP_metadata$handle() {
        return heif_context_add_XMP_metadata.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * error heif_context_add_XMP_metadata(struct heif_context* ctx, const struct heif_image_handle* image_handle, const void* data, int size)
     * }
     */
    public static MemorySegment heif_context_add_XMP_metadata(SegmentAllocator allocator,MemorySegment ctx, MemorySegment image_handle, MemorySegment data, int size) {
        var mh$ = heif_context_add_XMP_metadata.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_add_XMP_metadata", allocator,ctx, image_handle, data, size);
            }
            return (MemorySegment)mh$.invokeExact(allocator, ctx, image_handle, data, size);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_context_add_generic_metadata {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* error */ heif_error.layout(),
            /* ctx */heif_h.C_POINTER,
            /* image_handle */heif_h.C_POINTER,
            /* data */heif_h.C_POINTER,
            /* size */heif_h.C_INT,
            /* item_type */heif_h.C_POINTER,
            /* content_type */heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_context_add_generic_metadata"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * error heif_context_add_generic_metadata(struct heif_context* ctx, const struct heif_image_handle* image_handle, const void* data, int size, const char* item_type, const char* content_type)
     * }
     */
    public static FunctionDescriptor heif_context_add_generic_metadata$descriptor() {
        return heif_context_add_generic_metadata.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * error heif_context_add_generic_metadata(struct heif_context* ctx, const struct heif_image_handle* image_handle, const void* data, int size, const char* item_type, const char* content_type)
     * }
     */
    public static MethodHandle heif_context_add_generic_metadata$handle() {
        return heif_context_add_generic_metadata.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * error heif_context_add_generic_metadata(struct heif_context* ctx, const struct heif_image_handle* image_handle, const void* data, int size, const char* item_type, const char* content_type)
     * }
     */
    public static MemorySegment heif_context_add_generic_metadata(SegmentAllocator allocator,MemorySegment ctx, MemorySegment image_handle, MemorySegment data, int size, MemorySegment item_type, MemorySegment content_type) {
        var mh$ = heif_context_add_generic_metadata.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_add_generic_metadata", allocator,ctx, image_handle, data, size, item_type, content_type);
            }
            return (MemorySegment)mh$.invokeExact(allocator, ctx, image_handle, data, size, item_type, content_type);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_image_create {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* error */ heif_error.layout(),
            /* width */heif_h.C_INT,
            /* height */heif_h.C_INT,
            /* colorspace */heif_h.C_INT,
            /* chroma */heif_h.C_INT,
            /* out_image */heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_create"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * error heif_image_create(int width, int height, enum heif_colorspace colorspace, enum heif_chroma chroma, struct heif_image** out_image)
     * }
     */
    public static FunctionDescriptor heif_image_create$descriptor() {
        return heif_image_create.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * error heif_image_create(int width, int height, enum heif_colorspace colorspace, enum heif_chroma chroma, struct heif_image** out_image)
     * }
     */
    public static MethodHandle heif_image_create$handle() {
        return heif_image_create.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * error heif_image_create(int width, int height, enum heif_colorspace colorspace, enum heif_chroma chroma, struct heif_image** out_image)
     * }
     */
    public static MemorySegment heif_image_create(SegmentAllocator allocator,int width, int height, int colorspace, int chroma, MemorySegment out_image) {
        var mh$ = heif_image_create.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_create", allocator,width, height, colorspace, chroma, out_image);
            }
            return (MemorySegment)mh$.invokeExact(allocator, width, height, colorspace, chroma, out_image);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_image_add_plane {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* error */ heif_error.layout(),
            /* image */heif_h.C_POINTER,
            /* channel */heif_h.C_INT,
            /* width */heif_h.C_INT,
            /* height */heif_h.C_INT,
            /* bit_depth */heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_add_plane"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * error heif_image_add_plane(struct heif_image* image, enum heif_channel channel, int width, int height, int bit_depth)
     * }
     */
    public static FunctionDescriptor heif_image_add_plane$descriptor() {
        return heif_image_add_plane.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * error heif_image_add_plane(struct heif_image* image, enum heif_channel channel, int width, int height, int bit_depth)
     * }
     */
    public static MethodHandle heif_image_add_plane$handle() {
        return heif_image_add_plane.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * error heif_image_add_plane(struct heif_image* image, enum heif_channel channel, int width, int height, int bit_depth)
     * }
     */
    public static MemorySegment heif_image_add_plane(SegmentAllocator allocator,MemorySegment image, int channel, int width, int height, int bit_depth) {
        var mh$ = heif_image_add_plane.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_add_plane", allocator,image, channel, width, height, bit_depth);
            }
            return (MemorySegment)mh$.invokeExact(allocator, image, channel, width, height, bit_depth);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_image_set_premultiplied_alpha {
        /**
         * This function returns void, so there is no struct return and the wrapper below takes no
         * allocator.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            /* image */heif_h.C_POINTER,
            /* is_premultiplied_alpha */heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_set_premultiplied_alpha"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * void heif_image_set_premultiplied_alpha(struct heif_image* image, int is_premultiplied_alpha)
     * }
     */
    public static FunctionDescriptor heif_image_set_premultiplied_alpha$descriptor() {
        return heif_image_set_premultiplied_alpha.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * void heif_image_set_premultiplied_alpha(struct heif_image* image, int is_premultiplied_alpha)
     * }
     */
    public static MethodHandle heif_image_set_premultiplied_alpha$handle() {
        return heif_image_set_premultiplied_alpha.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * void heif_image_set_premultiplied_alpha(struct heif_image* image, int is_premultiplied_alpha)
     * }
     */
    public static void heif_image_set_premultiplied_alpha(MemorySegment image, int is_premultiplied_alpha) {
        var mh$ = heif_image_set_premultiplied_alpha.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_set_premultiplied_alpha", image, is_premultiplied_alpha);
            }
            mh$.invokeExact(image, is_premultiplied_alpha);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_image_is_premultiplied_alpha {
        /**
         * Returns a plain C int. No allocator is needed, and the result is read straight from the
         * call.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns */heif_h.C_INT,
            /* image */heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_is_premultiplied_alpha"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * int heif_image_is_premultiplied_alpha(const struct heif_image* image)
     * }
     */
    public static FunctionDescriptor heif_image_is_premultiplied_alpha$descriptor() {
        return heif_image_is_premultiplied_alpha.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * int heif_image_is_premultiplied_alpha(const struct heif_image* image)
     * }
     */
    public static MethodHandle heif_image_is_premultiplied_alpha$handle() {
        return heif_image_is_premultiplied_alpha.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * int heif_image_is_premultiplied_alpha(const struct heif_image* image)
     * }
     */
    public static int heif_image_is_premultiplied_alpha(MemorySegment image) {
        var mh$ = heif_image_is_premultiplied_alpha.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_is_premultiplied_alpha", image);
            }
            // The cast must be to int, not Integer, to match the handle type exactly for
            // invokeExact.
            return (int)mh$.invokeExact(image);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_register_decoder {
        /**
         * The C parameter is named heif but is a struct heif_context*, passed as a pointer like
         * ctx elsewhere.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* error */ heif_error.layout(),
            /* heif */heif_h.C_POINTER,
            /* plugin */heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_register_decoder"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * error heif_register_decoder(struct heif_context* heif, const struct heif_decoder_plugin* plugin)
     * }
     */
    public static FunctionDescriptor heif_register_decoder$descriptor() {
        return heif_register_decoder.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * error heif_register_decoder(struct heif_context* heif, const struct heif_decoder_plugin* plugin)
     * }
     */
    public static MethodHandle heif_register_decoder$handle() {
        return heif_register_decoder.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * error heif_register_decoder(struct heif_context* heif, const struct heif_decoder_plugin* plugin)
     * }
     */
    public static MemorySegment heif_register_decoder(SegmentAllocator allocator,MemorySegment heif, MemorySegment plugin) {
        var mh$ = heif_register_decoder.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_register_decoder", allocator,heif, plugin);
            }
            return (MemorySegment)mh$.invokeExact(allocator, heif, plugin);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_register_decoder_plugin {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* error */ heif_error.layout(),
            /* plugin */heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_register_decoder_plugin"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * error heif_register_decoder_plugin(const struct heif_decoder_plugin* plugin)
     * }
     */
    public static FunctionDescriptor heif_register_decoder_plugin$descriptor() {
        return heif_register_decoder_plugin.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * error heif_register_decoder_plugin(const struct heif_decoder_plugin* plugin)
     * }
     */
    public static MethodHandle heif_register_decoder_plugin$handle() {
        return heif_register_decoder_plugin.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * error heif_register_decoder_plugin(const struct heif_decoder_plugin* plugin)
     * }
     */
    public static MemorySegment heif_register_decoder_plugin(SegmentAllocator allocator,MemorySegment plugin) {
        var mh$ = heif_register_decoder_plugin.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_register_decoder_plugin", allocator,plugin);
            }
            return (MemorySegment)mh$.invokeExact(allocator, plugin);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_register_encoder_plugin {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* error */ heif_error.layout(),
            /* plugin */heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_register_encoder_plugin"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * error heif_register_encoder_plugin(const struct heif_encoder_plugin* plugin)
     * }
     */
    public static FunctionDescriptor heif_register_encoder_plugin$descriptor() {
        return heif_register_encoder_plugin.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * error heif_register_encoder_plugin(const struct heif_encoder_plugin* plugin)
     * }
     */
    public static MethodHandle heif_register_encoder_plugin$handle() {
        return heif_register_encoder_plugin.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * error heif_register_encoder_plugin(const struct heif_encoder_plugin* plugin)
     * }
     */
    public static MemorySegment heif_register_encoder_plugin(SegmentAllocator allocator,MemorySegment plugin) {
        var mh$ = heif_register_encoder_plugin.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_register_encoder_plugin", allocator,plugin);
            }
            return (MemorySegment)mh$.invokeExact(allocator, plugin);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * The native symbol name is spelled supportes. The lookup string must match it exactly, or
     * findOrThrow is given a name the library does not export.
     */
    private static class heif_encoder_descriptor_supportes_lossy_compression {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns */heif_h.C_INT,
            /* descriptor */heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_encoder_descriptor_supportes_lossy_compression"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * int heif_encoder_descriptor_supportes_lossy_compression(const struct heif_encoder_descriptor* descriptor)
     * }
     */
    public static FunctionDescriptor heif_encoder_descriptor_supportes_lossy_compression$descriptor() {
        return heif_encoder_descriptor_supportes_lossy_compression.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * int heif_encoder_descriptor_supportes_lossy_compression(const struct heif_encoder_descriptor* descriptor)
     * }
     */
    public static MethodHandle heif_encoder_descriptor_supportes_lossy_compression$handle() {
        return heif_encoder_descriptor_supportes_lossy_compression.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * int heif_encoder_descriptor_supportes_lossy_compression(const struct heif_encoder_descriptor* descriptor)
     * }
     */
    public static int heif_encoder_descriptor_supportes_lossy_compression(MemorySegment descriptor) {
        var mh$ = heif_encoder_descriptor_supportes_lossy_compression.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_descriptor_supportes_lossy_compression", descriptor);
            }
            return (int)mh$.invokeExact(descriptor);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Same spelling rule as the lossy variant: the lookup string must match the exported symbol.
     */
    private static class heif_encoder_descriptor_supportes_lossless_compression {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns */heif_h.C_INT,
            /* descriptor */heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_encoder_descriptor_supportes_lossless_compression"), DESC);
    }

    /**
     * Function descriptor for:
     * {@snippet lang=c :
     * int heif_encoder_descriptor_supportes_lossless_compression(const struct heif_encoder_descriptor* descriptor)
     * }
     */
    public static FunctionDescriptor heif_encoder_descriptor_supportes_lossless_compression$descriptor() {
        return heif_encoder_descriptor_supportes_lossless_compression.DESC;
    }

    /**
     * Downcall method handle for:
     * {@snippet lang=c :
     * int heif_encoder_descriptor_supportes_lossless_compression(const struct heif_encoder_descriptor* descriptor)
     * }
     */
    public static MethodHandle heif_encoder_descriptor_supportes_lossless_compression$handle() {
        return heif_encoder_descriptor_supportes_lossless_compression.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * int heif_encoder_descriptor_supportes_lossless_compression(const struct heif_encoder_descriptor* descriptor)
     * }
     */
    public static int heif_encoder_descriptor_supportes_lossless_compression(MemorySegment descriptor) {
        var mh$ = heif_encoder_descriptor_supportes_lossless_compression.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_descriptor_supportes_lossless_compression", descriptor);
            }
            return (int)mh$.invokeExact(descriptor);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }
    /**
     * A zero-length segment at address zero, to pass where the C side takes a null pointer.
     */
    private static final MemorySegment NULL = MemorySegment.ofAddress(0L);
    /**
     * Matches 0x010C0000 from the header: 0x010C0000 = 17563648.
     */
    private static final int SELDEZO_NUMERIC_VERSION = (int)17563648L;
    /**
     * Matches (1 << 1) = 2, a single bit flag.
     */
    private static final int SELDEZO_AUX_IMAGE_FILTER_OMIT_ALPHA = (int)2L;
    /**
     * Matches (1 << 2) = 4, a distinct bit, so it can be OR'ed with OMIT_ALPHA to give 6.
     */
    private static final int SELDEZO_AUX_IMAGE_FILTER_OMIT_DEPTH = (int)4L;
    /**
     * {@snippet lang=c :
     * #define heif_chroma_interleaved_24bit 10
     * }
     */
    private static final int heif_chroma_interleaved_24bit = (int)10L;
    /**
     * {@snippet lang=c :
     * #define heif_chroma_interleaved_32bit 11
     * }
     */
    private static final int heif_chroma_interleaved_32bit = (int)11L;
    /**
     * {@snippet lang=c :
     * #define NULL nullptr
     * }
     */
    public static MemorySegment NULL() {
        return NULL;
    }
    /**
     * {@snippet lang=c :
     * #define SELDEZO_NUMERIC_VERSION 0x010C0000
     * }
     */
    public static int SELDEZO_NUMERIC_VERSION() {
        return SELDEZO_NUMERIC_VERSION;
    }
    /**
     * {@snippet lang=c :
     * #define SELDEZO_VERSION "1.12.0"
     * }
     */
    public static MemorySegment SELDEZO_VERSION() {
        // The local holder class delays allocating the string until the first call. The arena's
        // allocateFrom writes a NUL-terminated copy, so the segment can be passed where a const
        // char* is expected.
        class Holder {
            static final MemorySegment SELDEZO_VERSION
                = LIBRARY_ARENA.allocateFrom("1.12.0");
        }
        // Every call returns the same segment, so callers must not write into it.
        return Holder.SELDEZO_VERSION;
    }
    /**
     * {@snippet lang=c :
     * #define SELDEZO_AUX_IMAGE_FILTER_OMIT_ALPHA (1 << 1)
     * }
     */
    public static int SELDEZO_AUX_IMAGE_FILTER_OMIT_ALPHA() {
        return SELDEZO_AUX_IMAGE_FILTER_OMIT_ALPHA;
    }
    /**
     * {@snippet lang=c :
     * #define SELDEZO_AUX_IMAGE_FILTER_OMIT_DEPTH (1 << 2)
     * }
     */
    public static int SELDEZO_AUX_IMAGE_FILTER_OMIT_DEPTH() {
        return SELDEZO_AUX_IMAGE_FILTER_OMIT_DEPTH;
    }
    /**
     * {@snippet lang=c :
     * #define heif_chroma_interleaved_24bit 10
     * }
     */
    public static int heif_chroma_interleaved_24bit() {
        return heif_chroma_interleaved_24bit;
    }
    /**
     * {@snippet lang=c :
     * #define heif_chroma_interleaved_32bit 11
     * }
     */
    public static int heif_chroma_interleaved_32bit() {
        return heif_chroma_interleaved_32bit;
    }
}
