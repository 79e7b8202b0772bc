package org.seldezo.nativ;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

/**
 * Static entry points for native functions of the heif library, each bound through the Foreign
 * Function and Memory API; every function gets a holder class with its descriptor and a downcall
 * handle, plus a static wrapper that calls it.
 */
public class heif_h {

    /**
     * Read once when the class loads, from the system property jextract.trace.downcalls; changing
     * the property later has no effect on tracing.
     */
    static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("jextract.trace.downcalls");

    public static final  ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;
    public static final  ValueLayout.OfLong C_LONG_LONG = ValueLayout.JAVA_LONG;
    /**
     * Giving the pointer layout an unbounded byte sequence as its target makes returned addresses
     * usable as segments of maximum size, so reads through them are not bounds-checked against the
     * real native buffer; callers have to keep offsets within what the native side allocated.
     */
    public static final AddressLayout C_POINTER = ValueLayout.ADDRESS
            .withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));

    /**
     * Holder class: its static fields are set up only the first time the wrapper is used, so a
     * missing native symbol fails at that call and not when heif_h loads.
     */
    private static class heif_image_get_primary_width {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns int */
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        /**
         * findOrThrow fails here if the symbol cannot be found, and that failure surfaces as an
         * initialization error of this holder class.
         */
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_get_primary_width"), heif_image_get_primary_width.DESC);
    }

    /**
     * Returns the primary width reported by the native side for the image pointed to by image; the
     * segment has to hold a valid native image address.
     */
    public static int heif_image_get_primary_width(MemorySegment image) {
        var mh$ = heif_image_get_primary_width.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_primary_width", image);
            }
            // invokeExact needs the call-site types to match the descriptor exactly, so the cast
            // to int and the argument types must not be widened or changed.
            return (int)mh$.invokeExact(image);
        } catch (Throwable ex$) {
           // invokeExact declares Throwable; anything it throws, including an error raised while
           // linking, is rewrapped as an AssertionError.
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_image_get_primary_height {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns int */
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_get_primary_height"), heif_image_get_primary_height.DESC);
    }

    /**
     * Exposes the raw descriptor so callers can build their own handles or check the signature.
     */
    public static FunctionDescriptor heif_image_get_primary_height$descriptor() {
        return heif_image_get_primary_height.DESC;
    }

    /**
     * Exposes the raw downcall handle; callers of it have to match the descriptor's types exactly.
     */
    public static MethodHandle heif_image_get_primary_height$handle() {
        return heif_image_get_primary_height.HANDLE;
    }

    public static int heif_image_get_primary_height(MemorySegment image) {
        var mh$ = heif_image_get_primary_height.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_primary_height", image);
            }
            return (int)mh$.invokeExact(image);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * The native function returns struct heif_error by value, so the linker adds a leading
     * SegmentAllocator parameter to the handle to hold the returned struct.
     */
    private static class heif_image_crop {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns struct heif_error */
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_INT,
            heif_h.C_INT,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_crop"), heif_image_crop.DESC);
    }

    public static FunctionDescriptor heif_image_crop$descriptor() {
        return heif_image_crop.DESC;
    }

    public static MethodHandle heif_image_crop$handle() {
        return heif_image_crop.HANDLE;
    }

    /**
     * The allocator decides the lifetime of the returned heif_error segment; it must stay live as
     * long as the result is read. Parameter order is left, right, top, bottom, as in the
     * descriptor, so both have to be kept in the same order.
     */
    public static MemorySegment heif_image_crop(SegmentAllocator allocator,MemorySegment img, int left, int right, int top, int bottom) {
        var mh$ = heif_image_crop.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_crop", allocator,img, left, right, top, bottom);
            }
            // allocator goes first here because the linker places it ahead of the C arguments for
            // struct-returning functions.
            return (MemorySegment)mh$.invokeExact(allocator,img, left, right, top, bottom);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Takes the image pointer and a channel given as an int enum value; returns an int.
     */
    private static class heif_image_get_bits_per_pixel {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns int */
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_get_bits_per_pixel"), heif_image_get_bits_per_pixel.DESC);
    }

    public static FunctionDescriptor heif_image_get_bits_per_pixel$descriptor() {
        return heif_image_get_bits_per_pixel.DESC;
    }

    public static MethodHandle heif_image_get_bits_per_pixel$handle() {
        return heif_image_get_bits_per_pixel.HANDLE;
    }

    public static int heif_image_get_bits_per_pixel(MemorySegment image, int channel) {
        var mh$ = heif_image_get_bits_per_pixel.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_bits_per_pixel", image, channel);
            }
            return (int)mh$.invokeExact(image, channel);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Same signature as heif_image_get_bits_per_pixel and bound to its own symbol; the two handles
     * are separate and must not be swapped.
     */
    private static class heif_image_get_bits_per_pixel_range {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns int */
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_get_bits_per_pixel_range"), heif_image_get_bits_per_pixel_range.DESC);
    }

    public static FunctionDescriptor heif_image_get_bits_per_pixel_range$descriptor() {
        return heif_image_get_bits_per_pixel_range.DESC;
    }

    public static MethodHandle heif_image_get_bits_per_pixel_range$handle() {
        return heif_image_get_bits_per_pixel_range.HANDLE;
    }

    public static int heif_image_get_bits_per_pixel_range(MemorySegment image, int channel) {
        var mh$ = heif_image_get_bits_per_pixel_range.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_bits_per_pixel_range", image, channel);
            }
            return (int)mh$.invokeExact(image, channel);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * The result comes back as a C int; no conversion to boolean happens here.
     */
    private static class heif_image_has_channel {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns int */
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_has_channel"), heif_image_has_channel.DESC);
    }

    public static FunctionDescriptor heif_image_has_channel$descriptor() {
        return heif_image_has_channel.DESC;
    }

    public static MethodHandle heif_image_has_channel$handle() {
        return heif_image_has_channel.HANDLE;
    }

    public static int heif_image_has_channel(MemorySegment image, int channel) {
        var mh$ = heif_image_has_channel.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_has_channel", image, channel);
            }
            return (int)mh$.invokeExact(image, channel);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Returns a native pointer and writes the row stride through out_stride, which has to point to
     * writable memory of at least C int size.
     */
    private static class heif_image_get_plane_readonly {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_get_plane_readonly"), heif_image_get_plane_readonly.DESC);
    }

    public static FunctionDescriptor heif_image_get_plane_readonly$descriptor() {
        return heif_image_get_plane_readonly.DESC;
    }

    public static MethodHandle heif_image_get_plane_readonly$handle() {
        return heif_image_get_plane_readonly.HANDLE;
    }

    /**
     * The returned segment is sized by the unbounded target layout of C_POINTER, not by the plane,
     * so the usable length has to be worked out from the stride and the height. For example, a
     * stride of 4000 and a height of 3000 give 12,000,000 bytes.
     */
    public static MemorySegment heif_image_get_plane_readonly(MemorySegment image, int channel, MemorySegment out_stride) {
        var mh$ = heif_image_get_plane_readonly.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_plane_readonly", image, channel, out_stride);
            }
            return (MemorySegment)mh$.invokeExact(image, channel, out_stride);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Same layout as the read-only variant; stride is written through the pointer given as the
     * third argument.
     */
    private static class heif_image_get_plane {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_get_plane"), heif_image_get_plane.DESC);
    }

    public static FunctionDescriptor heif_image_get_plane$descriptor() {
        return heif_image_get_plane.DESC;
    }

    public static MethodHandle heif_image_get_plane$handle() {
        return heif_image_get_plane.HANDLE;
    }

    public static MemorySegment heif_image_get_plane(MemorySegment image, int channel, MemorySegment out_stride) {
        var mh$ = heif_image_get_plane.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_plane", image, channel, out_stride);
            }
            return (MemorySegment)mh$.invokeExact(image, channel, out_stride);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Struct-returning like heif_image_crop, so the handle again takes a leading allocator. output
     * is a pointer argument that the native side writes the result image into.
     */
    private static class heif_image_scale_image {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns struct heif_error */
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_scale_image"), heif_image_scale_image.DESC);
    }

    public static FunctionDescriptor heif_image_scale_image$descriptor() {
        return heif_image_scale_image.DESC;
    }

    public static MethodHandle heif_image_scale_image$handle() {
        return heif_image_scale_image.HANDLE;
    }

    /**
     * Argument order follows the descriptor: allocator, input, output, width, height, options.
     */
    public static MemorySegment heif_image_scale_image(SegmentAllocator allocator,MemorySegment input, MemorySegment output, int width, int height, MemorySegment options) {
        var mh$ = heif_image_scale_image.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_scale_image", allocator,input, output, width, height, options);
            }
            return (MemorySegment)mh$.invokeExact(allocator,input, output, width, height, options);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * profile_size is a C long long, matching Java long, and gives the length of profile_data in
     * bytes.
     */
    private static class heif_image_set_raw_color_profile {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns struct heif_error */
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_LONG_LONG
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_set_raw_color_profile"), heif_image_set_raw_color_profile.DESC);
    }

    public static FunctionDescriptor heif_image_set_raw_color_profile$descriptor() {
        return heif_image_set_raw_color_profile.DESC;
    }

    public static MethodHandle heif_image_set_raw_color_profile$handle() {
        return heif_image_set_raw_color_profile.HANDLE;
    }

    /**
     * profile_type_fourcc_string is passed as a raw pointer, so the caller has to supply a native
     * string of the form the native side expects.
     */
    public static MemorySegment heif_image_set_raw_color_profile(SegmentAllocator allocator,MemorySegment image, MemorySegment profile_type_fourcc_string, MemorySegment profile_data, long profile_size) {
        var mh$ = heif_image_set_raw_color_profile.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_set_raw_color_profile", allocator,image, profile_type_fourcc_string, profile_data, profile_size);
            }
            return (MemorySegment)mh$.invokeExact(allocator,image, profile_type_fourcc_string, profile_data, profile_size);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Returns heif_error by value, so a leading allocator is required.
     */
    private static class heif_image_set_nclx_color_profile {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns struct heif_error */
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_set_nclx_color_profile"), heif_image_set_nclx_color_profile.DESC);
    }

    public static FunctionDescriptor heif_image_set_nclx_color_profile$descriptor() {
        return heif_image_set_nclx_color_profile.DESC;
    }

    public static MethodHandle heif_image_set_nclx_color_profile$handle() {
        return heif_image_set_nclx_color_profile.HANDLE;
    }

    public static MemorySegment heif_image_set_nclx_color_profile(SegmentAllocator allocator,MemorySegment image, MemorySegment color_profile) {
        var mh$ = heif_image_set_nclx_color_profile.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_set_nclx_color_profile", allocator,image, color_profile);
            }
            return (MemorySegment)mh$.invokeExact(allocator,image, color_profile);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Declared with ofVoid, so the handle returns nothing and the wrapper has no cast.
     */
    private static class heif_image_release {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_release"), heif_image_release.DESC);
    }

    public static FunctionDescriptor heif_image_release$descriptor() {
        return heif_image_release.DESC;
    }

    public static MethodHandle heif_image_release$handle() {
        return heif_image_release.HANDLE;
    }

    /**
     * Hands the native image back to the native side for release; the segment should not be used
     * after this call.
     */
    public static void heif_image_release(MemorySegment image) {
        var mh$ = heif_image_release.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_release", image);
            }
            mh$.invokeExact(image);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * filename is a pointer, so it has to be a native string the caller allocates, such as one
     * from Arena.allocateFrom.
     */
    private static class heif_context_write_to_file {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns struct heif_error */
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_context_write_to_file"), heif_context_write_to_file.DESC);
    }

    public static FunctionDescriptor heif_context_write_to_file$descriptor() {
        return heif_context_write_to_file.DESC;
    }

    public static MethodHandle heif_context_write_to_file$handle() {
        return heif_context_write_to_file.HANDLE;
    }

    public static MemorySegment heif_context_write_to_file(SegmentAllocator allocator,MemorySegment context, MemorySegment filename) {
        var mh$ = heif_context_write_to_file.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_write_to_file", allocator,context, filename);
            }
            return (MemorySegment)mh$.invokeExact(allocator,context, filename);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * writer and userdata are passed through as raw pointers; writer is expected to point to
     * native memory the native side can read while writing.
     */
    private static class heif_context_write {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns struct heif_error */
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_context_write"), heif_context_write.DESC);
    }

    public static FunctionDescriptor heif_context_write$descriptor() {
        return heif_context_write.DESC;
    }

    public static MethodHandle heif_context_write$handle() {
        return heif_context_write.HANDLE;
    }

    public static MemorySegment heif_context_write(SegmentAllocator allocator,MemorySegment context, MemorySegment writer, MemorySegment userdata) {
        var mh$ = heif_context_write.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_write", allocator,context, writer, userdata);
            }
            return (MemorySegment)mh$.invokeExact(allocator,context, writer, userdata);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * out_encoders is a pointer to an array with room for count entries; the int return value is
     * passed straight back from the native side.
     */
    private static class heif_context_get_encoder_descriptors {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns int */
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_context_get_encoder_descriptors"), heif_context_get_encoder_descriptors.DESC);
    }

    public static FunctionDescriptor heif_context_get_encoder_descriptors$descriptor() {
        return heif_context_get_encoder_descriptors.DESC;
    }

    public static MethodHandle heif_context_get_encoder_descriptors$handle() {
        return heif_context_get_encoder_descriptors.HANDLE;
    }

    /**
     * name_filter and out_encoders are raw pointers, and the count argument limits how many
     * entries the native side may write to out_encoders.
     */
    public static int heif_context_get_encoder_descriptors(MemorySegment context, int format_filter, MemorySegment name_filter, MemorySegment out_encoders, int count) {
        var mh$ = heif_context_get_encoder_descriptors.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_encoder_descriptors", context, format_filter, name_filter, out_encoders, count);
            }
            return (int)mh$.invokeExact(context, format_filter, name_filter, out_encoders, count);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Returns a native char pointer. Its bytes have to be read by the caller, for example with
     * getString(0), and the pointer is owned by the native side, not by any Java arena.
     */
    private static class heif_encoder_descriptor_get_name {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_encoder_descriptor_get_name"), heif_encoder_descriptor_get_name.DESC);
    }

    public static FunctionDescriptor heif_encoder_descriptor_get_name$descriptor() {
        return heif_encoder_descriptor_get_name.DESC;
    }

    public static MethodHandle heif_encoder_descriptor_get_name$handle() {
        return heif_encoder_descriptor_get_name.HANDLE;
    }

    public static MemorySegment heif_encoder_descriptor_get_name(MemorySegment descriptor) {
        var mh$ = heif_encoder_descriptor_get_name.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_descriptor_get_name", descriptor);
            }
            return (MemorySegment)mh$.invokeExact(descriptor);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Same pointer-returning shape as heif_encoder_descriptor_get_name; the returned string is
     * owned by the native side.
     */
    private static class heif_encoder_descriptor_get_id_name {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_encoder_descriptor_get_id_name"), heif_encoder_descriptor_get_id_name.DESC);
    }

    public static FunctionDescriptor heif_encoder_descriptor_get_id_name$descriptor() {
        return heif_encoder_descriptor_get_id_name.DESC;
    }

    public static MethodHandle heif_encoder_descriptor_get_id_name$handle() {
        return heif_encoder_descriptor_get_id_name.HANDLE;
    }

    public static MemorySegment heif_encoder_descriptor_get_id_name(MemorySegment descriptor) {
        var mh$ = heif_encoder_descriptor_get_id_name.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_descriptor_get_id_name", descriptor);
            }
            return (MemorySegment)mh$.invokeExact(descriptor);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Returns the compression format as a raw C int enum value.
     */
    private static class heif_encoder_descriptor_get_compression_format {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns int */
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_encoder_descriptor_get_compression_format"), heif_encoder_descriptor_get_compression_format.DESC);
    }

    public static FunctionDescriptor heif_encoder_descriptor_get_compression_format$descriptor() {
        return heif_encoder_descriptor_get_compression_format.DESC;
    }

    public static MethodHandle heif_encoder_descriptor_get_compression_format$handle() {
        return heif_encoder_descriptor_get_compression_format.HANDLE;
    }

    public static int heif_encoder_descriptor_get_compression_format(MemorySegment descriptor) {
        var mh$ = heif_encoder_descriptor_get_compression_format.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_descriptor_get_compression_format", descriptor);
            }
            return (int)mh$.invokeExact(descriptor);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }
}
