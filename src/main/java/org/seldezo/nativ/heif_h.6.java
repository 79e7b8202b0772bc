package org.seldezo.nativ;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

public class heif_h {
    /**
     * Read once at class load from a system property; changing the property later does not turn
     * tracing on or off.
     */
    static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("jextract.trace.downcalls");
    public static final  ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;
    public static final  ValueLayout.OfLong C_LONG_LONG = ValueLayout.JAVA_LONG;
    /**
     * Pointers returned through this layout come back as segments of maximal byte size, so reads
     * from them are not bounds-checked against the real native allocation; the caller must know
     * the true size.
     */
    public static final  AddressLayout C_POINTER = ValueLayout.ADDRESS
            .withTargetLayout(MemoryLayout.sequenceLayout(java.lang.Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    private static final int heif_compression_undefined = (int)0L;
    private static final int heif_compression_HEVC = (int)1L;
    private static final int heif_compression_AVC = (int)2L;
    private static final int heif_compression_JPEG = (int)3L;
    private static final int heif_compression_AV1 = (int)4L;
    /**
     * Undefined is 99 rather than 0, because 0 already names monochrome; the same holds for
     * heif_colorspace_undefined, where 0 is YCbCr.
     */
    private static final int heif_chroma_undefined = (int)99L;
    private static final int heif_chroma_monochrome = (int)0L;
    private static final int heif_chroma_420 = (int)1L;
    private static final int heif_chroma_422 = (int)2L;
    private static final int heif_chroma_444 = (int)3L;
    /**
     * Interleaved formats start at 10, leaving a gap after the planar ones at 0 to 3.
     */
    private static final int heif_chroma_interleaved_RGB = (int)10L;
    private static final int heif_chroma_interleaved_RGBA = (int)11L;
    private static final int heif_chroma_interleaved_RRGGBB_BE = (int)12L;
    private static final int heif_chroma_interleaved_RRGGBBAA_BE = (int)13L;
    private static final int heif_chroma_interleaved_RRGGBB_LE = (int)14L;
    private static final int heif_chroma_interleaved_RRGGBBAA_LE = (int)15L;
    private static final int heif_colorspace_undefined = (int)99L;
    private static final int heif_colorspace_YCbCr = (int)0L;
    private static final int heif_colorspace_RGB = (int)1L;
    private static final int heif_colorspace_monochrome = (int)2L;
    private static final int heif_channel_Y = (int)0L;
    private static final int heif_channel_Cb = (int)1L;
    private static final int heif_channel_Cr = (int)2L;
    private static final int heif_channel_R = (int)3L;
    private static final int heif_channel_G = (int)4L;
    private static final int heif_channel_B = (int)5L;
    private static final int heif_channel_Alpha = (int)6L;
    /**
     * Interleaved is 10, away from the per-plane channels 0 to 6.
     */
    private static final int heif_channel_interleaved = (int)10L;
    private static final int heif_progress_step_total = (int)0L;
    private static final int heif_progress_step_load_tile = (int)1L;

    public static class heif_nclx_color_profile_alloc {
    
        private static final FunctionDescriptor BASE_DESC = FunctionDescriptor.of(
            heif_h.C_POINTER
        );
        
    
        /**
         * Resolved during class initialisation of the nested class; a missing symbol fails there
         * rather than at the first call.
         */
        private static final MemorySegment ADDR = heif_h.findOrThrow("heif_nclx_color_profile_alloc");
        
        private final MethodHandle handle;
        private final FunctionDescriptor descriptor;
        private final MethodHandle spreader;
    
        private heif_nclx_color_profile_alloc(MethodHandle handle, FunctionDescriptor descriptor, MethodHandle spreader) {
            this.handle = handle;
            this.descriptor = descriptor;
            this.spreader = spreader;
        }
    
        /**
         * Builds an invoker for one concrete argument list of the variadic native function; the
         * layouts fix the count, order and carrier types of the extra arguments.
         */
        public static heif_nclx_color_profile_alloc makeInvoker(MemoryLayout... layouts) {
            // Each call to makeInvoker links a fresh downcall handle for one concrete variadic
            // signature, so callers should cache the invoker rather than build one per call.
            FunctionDescriptor desc = BASE_DESC.appendArgumentLayouts(layouts);
            // Variadic arguments start right after the fixed ones; BASE_DESC has no argument
            // layouts, so every layout passed to makeInvoker is treated as variadic and promoted
            // by the native linker's variadic rules.
            Linker.Option fva = Linker.Option.firstVariadicArg(BASE_DESC.argumentLayouts().size());
            MethodHandle mh = Linker.nativeLinker().downcallHandle(ADDR, desc, fva);
            // The spreader takes one Object[] whose length must equal layouts.length; with no
            // layouts it expects an empty array.
            MethodHandle spreaderHandle = mh.asSpreader(java.lang.Object[].class, layouts.length);
            return new heif_nclx_color_profile_alloc(mh, desc, spreaderHandle);
        }
    
        public MethodHandle handle() {
            return handle;
        }
        public FunctionDescriptor descriptor() {
            return descriptor;
        }
        public java.lang.foreign.MemorySegment apply(java.lang.Object... args) {
        try {
            if (TRACE_DOWNCALLS) traceDowncall("heif_nclx_color_profile_alloc", args);
            // invokeExact needs the argument array and the cast result to match the spreader's
            // type exactly; a wrong element count or an argument whose class doesn't fit the
            // appended layouts surfaces here as IllegalArgumentException or ClassCastException.
            return (java.lang.foreign.MemorySegment) spreader.invokeExact(args);
        } catch (java.lang.IllegalArgumentException | java.lang.ClassCastException ex) {
            throw ex;
        } catch (java.lang.Throwable ex) {
            throw new java.lang.AssertionError("should not reach here", ex);
        }
        }
    }
    
    private static class heif_nclx_color_profile_free {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            heif_h.C_POINTER
        );
        /**
         * The native symbol is looked up and linked when this holder class is first touched, so a
         * library lacking the function fails on first use of this binding, not on loading heif_h.
         */
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_nclx_color_profile_free"),
            DESC
        );
    }
    
    public static FunctionDescriptor heif_nclx_color_profile_free$descriptor() {
        return heif_nclx_color_profile_free.DESC;
    }
    
    public static MethodHandle heif_nclx_color_profile_free$handle() {
        return heif_nclx_color_profile_free.HANDLE;
    }
    
    /**
     * The segment must come from this library's nclx allocation; releasing it twice or using it
     * afterwards is undefined native behaviour.
     */
    public static void heif_nclx_color_profile_free(MemorySegment nclx_profile) {
        var mh$ = heif_nclx_color_profile_free.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_nclx_color_profile_free", nclx_profile);
            }
            mh$.invokeExact(nclx_profile);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_get_color_profile_type {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_get_color_profile_type"),
            DESC
        );
    }
    
    public static FunctionDescriptor heif_image_get_color_profile_type$descriptor() {
        return heif_image_get_color_profile_type.DESC;
    }
    
    public static MethodHandle heif_image_get_color_profile_type$handle() {
        return heif_image_get_color_profile_type.HANDLE;
    }
    
    public static int heif_image_get_color_profile_type(MemorySegment image) {
        var mh$ = heif_image_get_color_profile_type.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_color_profile_type", image);
            }
            return (int)mh$.invokeExact(image);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_get_raw_color_profile_size {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_LONG_LONG,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_get_raw_color_profile_size"),
            DESC
        );
    }
    
    public static FunctionDescriptor heif_image_get_raw_color_profile_size$descriptor() {
        return heif_image_get_raw_color_profile_size.DESC;
    }
    
    public static MethodHandle heif_image_get_raw_color_profile_size$handle() {
        return heif_image_get_raw_color_profile_size.HANDLE;
    }
    
    /**
     * Returns the profile size as a 64-bit C long long; use it to size the buffer handed to
     * heif_image_get_raw_color_profile.
     */
    public static long heif_image_get_raw_color_profile_size(MemorySegment image) {
        var mh$ = heif_image_get_raw_color_profile_size.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_raw_color_profile_size", image);
            }
            return (long)mh$.invokeExact(image);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_get_raw_color_profile {
        /**
         * The native function returns a struct by value; the wrapper therefore takes a
         * SegmentAllocator that provides memory for the returned heif_error.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_get_raw_color_profile"),
            DESC
        );
    }
    
    public static FunctionDescriptor heif_image_get_raw_color_profile$descriptor() {
        return heif_image_get_raw_color_profile.DESC;
    }
    
    public static MethodHandle heif_image_get_raw_color_profile$handle() {
        return heif_image_get_raw_color_profile.HANDLE;
    }
    
    /**
     * The returned segment is allocated by the given allocator and lives as long as that
     * allocator's arena; out_data must point to native memory that can hold the profile bytes,
     * whose length comes from heif_image_get_raw_color_profile_size.
     */
    public static MemorySegment heif_image_get_raw_color_profile(SegmentAllocator allocator,MemorySegment image, MemorySegment out_data) {
        var mh$ = heif_image_get_raw_color_profile.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_raw_color_profile", allocator, image, out_data);
            }
            return (MemorySegment)mh$.invokeExact(allocator, image, out_data);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_get_nclx_color_profile {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_get_nclx_color_profile"),
            DESC
        );
    }
    
    public static FunctionDescriptor heif_image_get_nclx_color_profile$descriptor() {
        return heif_image_get_nclx_color_profile.DESC;
    }
    
    public static MethodHandle heif_image_get_nclx_color_profile$handle() {
        return heif_image_get_nclx_color_profile.HANDLE;
    }
    
    /**
     * Like the raw-profile call, the heif_error result is written into memory from allocator;
     * out_data receives a pointer to the profile object, which is later released with
     * heif_nclx_color_profile_free.
     */
    public static MemorySegment heif_image_get_nclx_color_profile(SegmentAllocator allocator,MemorySegment image, MemorySegment out_data) {
        var mh$ = heif_image_get_nclx_color_profile.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_nclx_color_profile", allocator, image, out_data);
            }
            return (MemorySegment)mh$.invokeExact(allocator, image, out_data);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    /**
     * The public accessors return the same numbers as the private constants above; changing one
     * without the other makes them disagree.
     */
    public static int heif_compression_undefined() {
        return (int)0L;
    }
    public static int heif_compression_HEVC() {
        return (int)1L;
    }
    public static int heif_compression_AVC() {
        return (int)2L;
    }
    public static int heif_compression_JPEG() {
        return (int)3L;
    }
    public static int heif_compression_AV1() {
        return (int)4L;
    }
    public static int heif_chroma_undefined() {
        return (int)99L;
    }
    public static int heif_chroma_monochrome() {
        return (int)0L;
    }
    public static int heif_chroma_420() {
        return (int)1L;
    }
    public static int heif_chroma_422() {
        return (int)2L;
    }
    public static int heif_chroma_444() {
        return (int)3L;
    }
    public static int heif_chroma_interleaved_RGB() {
        return (int)10L;
    }
    public static int heif_chroma_interleaved_RGBA() {
        return (int)11L;
    }
    public static int heif_chroma_interleaved_RRGGBB_BE() {
        return (int)12L;
    }
    public static int heif_chroma_interleaved_RRGGBBAA_BE() {
        return (int)13L;
    }
    public static int heif_chroma_interleaved_RRGGBB_LE() {
        return (int)14L;
    }
    public static int heif_chroma_interleaved_RRGGBBAA_LE() {
        return (int)15L;
    }
    public static int heif_colorspace_undefined() {
        return (int)99L;
    }
    public static int heif_colorspace_YCbCr() {
        return (int)0L;
    }
    public static int heif_colorspace_RGB() {
        return (int)1L;
    }
    public static int heif_colorspace_monochrome() {
        return (int)2L;
    }
    public static int heif_channel_Y() {
        return (int)0L;
    }
    public static int heif_channel_Cb() {
        return (int)1L;
    }
    public static int heif_channel_Cr() {
        return (int)2L;
    }
    public static int heif_channel_R() {
        return (int)3L;
    }
    public static int heif_channel_G() {
        return (int)4L;
    }
    public static int heif_channel_B() {
        return (int)5L;
    }
    public static int heif_channel_Alpha() {
        return (int)6L;
    }
    public static int heif_channel_interleaved() {
        return (int)10L;
    }
    public static int heif_progress_step_total() {
        return (int)0L;
    }
    public static int heif_progress_step_load_tile() {
        return (int)1L;
    }

    public static class heif_decoding_options_alloc {
        
        private static final FunctionDescriptor BASE_DESC = FunctionDescriptor.of(
            heif_h.C_POINTER
        );
        
        
        private static final MemorySegment ADDR = heif_h.findOrThrow("heif_decoding_options_alloc");
        
        private final MethodHandle handle;
        private final FunctionDescriptor descriptor;
        private final MethodHandle spreader;
        
        private heif_decoding_options_alloc(MethodHandle handle, FunctionDescriptor descriptor, MethodHandle spreader) {
            this.handle = handle;
            this.descriptor = descriptor;
            this.spreader = spreader;
        }
        
        /**
         * Each invocation relinks a downcall handle, so build the invoker once per argument shape
         * and reuse it; with no layouts the native call takes no arguments at all.
         */
        public static heif_decoding_options_alloc makeInvoker(MemoryLayout... layouts) {
            FunctionDescriptor desc = BASE_DESC.appendArgumentLayouts(layouts);
            // BASE_DESC declares no fixed arguments, so index 0 marks every appended layout as
            // variadic.
            Linker.Option fva = Linker.Option.firstVariadicArg(BASE_DESC.argumentLayouts().size());
            MethodHandle mh = Linker.nativeLinker().downcallHandle(ADDR, desc, fva);
            // apply must then be given exactly layouts.length arguments in one array.
            MethodHandle spreaderHandle = mh.asSpreader(java.lang.Object[].class, layouts.length);
            return new heif_decoding_options_alloc(mh, desc, spreaderHandle);
        }
        
        public MethodHandle handle() {
            return handle;
        }
        public FunctionDescriptor descriptor() {
            return descriptor;
        }
        public java.lang.foreign.MemorySegment apply(java.lang.Object... args) {
            try {
                if (TRACE_DOWNCALLS) traceDowncall("heif_decoding_options_alloc", args);
                return (java.lang.foreign.MemorySegment) spreader.invokeExact(args);
            } catch (java.lang.IllegalArgumentException | java.lang.ClassCastException ex) {
                throw ex;
            } catch (java.lang.Throwable ex) {
                throw new java.lang.AssertionError("should not reach here", ex);
            }
        }
    }
    
    private static class heif_decoding_options_free {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_decoding_options_free"),
            DESC
        );
    }
    
    public static FunctionDescriptor heif_decoding_options_free$descriptor() {
        return heif_decoding_options_free.DESC;
    }
    
    public static MethodHandle heif_decoding_options_free$handle() {
        return heif_decoding_options_free.HANDLE;
    }
    
    /**
     * Releases options from heif_decoding_options_alloc; the segment must not be passed to a
     * decode call afterwards.
     */
    public static void heif_decoding_options_free(MemorySegment heif_decoding_options) {
        var mh$ = heif_decoding_options_free.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_decoding_options_free", heif_decoding_options);
            }
            mh$.invokeExact(heif_decoding_options);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_decode_image {
        /**
         * Argument order matters: handle, output pointer, colorspace, chroma, options; swapping
         * the two ints still links but passes the wrong values.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_INT,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_decode_image"),
            DESC
        );
    }
    
    public static FunctionDescriptor heif_decode_image$descriptor() {
        return heif_decode_image.DESC;
    }
    
    public static MethodHandle heif_decode_image$handle() {
        return heif_decode_image.HANDLE;
    }
    
    /**
     * The heif_error result is placed in memory from allocator; out_img receives the decoded image
     * pointer, and colorspace and chroma take the int values defined by the constant accessors in
     * this class.
     */
    public static MemorySegment heif_decode_image(SegmentAllocator allocator,MemorySegment in_handle, MemorySegment out_img, int colorspace, int chroma, MemorySegment options) {
        var mh$ = heif_decode_image.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_decode_image", allocator, in_handle, out_img, colorspace, chroma, options);
            }
            return (MemorySegment)mh$.invokeExact(allocator, in_handle, out_img, colorspace, chroma, options);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_decode_image_alloc {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_INT,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_decode_image_alloc"),
            DESC
        );
    }
    
    public static FunctionDescriptor heif_decode_image_alloc$descriptor() {
        return heif_decode_image_alloc.DESC;
    }
    
    public static MethodHandle heif_decode_image_alloc$handle() {
        return heif_decode_image_alloc.HANDLE;
    }
    
    /**
     * Same inputs as heif_decode_image without the error struct; the decoded image pointer is
     * returned directly, so failure can only be seen in the returned address.
     */
    public static MemorySegment heif_decode_image_alloc(MemorySegment in_handle, int colorspace, int chroma, MemorySegment options) {
        var mh$ = heif_decode_image_alloc.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_decode_image_alloc", in_handle, colorspace, chroma, options);
            }
            return (MemorySegment)mh$.invokeExact(in_handle, colorspace, chroma, options);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_get_colorspace {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_get_colorspace"),
            DESC
        );
    }
    
    public static FunctionDescriptor heif_image_get_colorspace$descriptor() {
        return heif_image_get_colorspace.DESC;
    }
    
    public static MethodHandle heif_image_get_colorspace$handle() {
        return heif_image_get_colorspace.HANDLE;
    }
    
    public static int heif_image_get_colorspace(MemorySegment image) {
        var mh$ = heif_image_get_colorspace.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_colorspace", image);
            }
            return (int)mh$.invokeExact(image);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_get_chroma_format {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_get_chroma_format"),
            DESC
        );
    }
    
    public static FunctionDescriptor heif_image_get_chroma_format$descriptor() {
        return heif_image_get_chroma_format.DESC;
    }
    
    public static MethodHandle heif_image_get_chroma_format$handle() {
        return heif_image_get_chroma_format.HANDLE;
    }
    
    public static int heif_image_get_chroma_format(MemorySegment image) {
        var mh$ = heif_image_get_chroma_format.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_chroma_format", image);
            }
            return (int)mh$.invokeExact(image);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_get_width {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_get_width"),
            DESC
        );
    }
    
    public static FunctionDescriptor heif_image_get_width$descriptor() {
        return heif_image_get_width.DESC;
    }
    
    public static MethodHandle heif_image_get_width$handle() {
        return heif_image_get_width.HANDLE;
    }
    
    /**
     * The channel argument takes one of the heif_channel values below, such as 0 for Y or 10 for
     * interleaved data.
     */
    public static int heif_image_get_width(MemorySegment image, int channel) {
        var mh$ = heif_image_get_width.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_width", image, channel);
            }
            return (int)mh$.invokeExact(image, channel);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_get_height {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_get_height"),
            DESC
        );
    }
    
    public static FunctionDescriptor heif_image_get_height$descriptor() {
        return heif_image_get_height.DESC;
    }
    
    public static MethodHandle heif_image_get_height$handle() {
        return heif_image_get_height.HANDLE;
    }
    
    /**
     * Height is queried per channel like width, so chroma planes can report different sizes from
     * the Y plane.
     */
    public static int heif_image_get_height(MemorySegment image, int channel) {
        var mh$ = heif_image_get_height.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_height", image, channel);
            }
            return (int)mh$.invokeExact(image, channel);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_get_primary_width {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_get_primary_width"),
            DESC
        );
    }
    
    public static FunctionDescriptor heif_image_get_primary_width$descriptor() {
        return heif_image_get_primary_width.DESC;
    }
    
    public static MethodHandle heif_image_get_primary_width$handle() {
        return heif_image_get_primary_width.HANDLE;
    }
}
