package org.seldezo.nativ;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

// Bindings to the native seldezo functions.
public class heif_h
{
    /**
     * Read once when the class initialises, so setting the property later in the run has no
     * effect. Only the argument list is traced, never return values.
     */
    static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("jextract.trace.downcalls");

    public static final ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;

    public static final ValueLayout.OfLong C_LONG_LONG = ValueLayout.JAVA_LONG;

    /**
     * The pointee is sized Long.MAX_VALUE bytes, so pointers returned from native code can be read
     * without a reinterpret call. This also means bounds checks cannot catch a read past the real
     * native allocation.
     */
    public static final AddressLayout C_POINTER = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));

    /**
     * These enum values mirror native constants and must match them exactly, because they are
     * passed to and compared with native code as plain ints. They stay private and are exposed
     * only through the accessor methods below.
     */
    private static final int heif_reader_grow_status_size_reached = (int)0L;

    private static final int heif_reader_grow_status_timeout = (int)1L;

    private static final int heif_reader_grow_status_size_beyond_eof = (int)2L;

    private static final int heif_color_primaries_ITU_R_BT_2020_2_and_2100_0 = (int)9L;

    private static final int heif_color_primaries_SMPTE_ST_428_1 = (int)10L;

    private static final int heif_color_primaries_SMPTE_RP_431_2 = (int)11L;

    private static final int heif_color_primaries_SMPTE_EG_432_1 = (int)12L;

    private static final int heif_color_primaries_EBU_Tech_3213_E = (int)22L;

    private static final int heif_transfer_characteristic_ITU_R_BT_709_5 = (int)1L;

    private static final int heif_transfer_characteristic_unspecified = (int)2L;

    private static final int heif_transfer_characteristic_ITU_R_BT_470_6_System_M = (int)4L;

    private static final int heif_transfer_characteristic_ITU_R_BT_470_6_System_B_G = (int)5L;

    private static final int heif_transfer_characteristic_ITU_R_BT_601_6 = (int)6L;

    private static final int heif_transfer_characteristic_SMPTE_240M = (int)7L;

    private static final int heif_transfer_characteristic_linear = (int)8L;

    private static final int heif_transfer_characteristic_logarithmic_100 = (int)9L;

    private static final int heif_transfer_characteristic_logarithmic_100_sqrt10 = (int)10L;

    private static final int heif_transfer_characteristic_IEC_61966_2_4 = (int)11L;

    private static final int heif_transfer_characteristic_ITU_R_BT_1361 = (int)12L;

    /**
     * sRGB
     */
    private static final int heif_transfer_characteristic_IEC_61966_2_1 = (int)13L;

    private static final int heif_transfer_characteristic_ITU_R_BT_2020_2_10bit = (int)14L;

    private static final int heif_transfer_characteristic_ITU_R_BT_2020_2_12bit = (int)15L;

    private static final int heif_transfer_characteristic_ITU_R_BT_2100_0_PQ = (int)16L;

    private static final int heif_transfer_characteristic_SMPTE_ST_428_1 = (int)17L;

    private static final int heif_transfer_characteristic_ITU_R_BT_2100_0_HLG = (int)18L;

    private static final int heif_matrix_coefficients_RGB_GBR = (int)0L;

    private static final int heif_matrix_coefficients_ITU_R_BT_709_5 = (int)1L;

    /**
     * The value 3 is skipped in this sequence; no constant maps to it here.
     */
    private static final int heif_matrix_coefficients_unspecified = (int)2L;

    /**
     * FCC
     */
    private static final int heif_matrix_coefficients_US_FCC_T47 = (int)4L;

    private static final int heif_matrix_coefficients_ITU_R_BT_470_6_System_B_G = (int)5L;

    private static final int heif_matrix_coefficients_ITU_R_BT_601_6 = (int)6L;

    private static final int heif_matrix_coefficients_SMPTE_240M = (int)7L;

    private static final int heif_matrix_coefficients_YCgCo = (int)8L;

    private static final int heif_matrix_coefficients_ITU_R_BT_2020_2_non_constant_luminance = (int)9L;

    private static final int heif_matrix_coefficients_ITU_R_BT_2020_2_constant_luminance = (int)10L;

    private static final int heif_matrix_coefficients_SMPTE_ST_2085 = (int)11L;

    private static final int heif_matrix_coefficients_chromaticity_derived_non_constant_luminance = (int)12L;

    private static final int heif_matrix_coefficients_chromaticity_derived_constant_luminance = (int)13L;

    private static final int heif_matrix_coefficients_ICtCp = (int)14L;

    private static final int heif_compression_undefined = (int)0L;

    private static final int heif_compression_HEVC = (int)1L;

    private static final int heif_compression_AVC = (int)2L;

    private static final int heif_compression_JPEG = (int)3L;

    private static final int heif_compression_AV1 = (int)4L;

    /**
     * Undefined is 99, not 0, because 0 already means monochrome. A zeroed int therefore reads as
     * monochrome, never as undefined.
     */
    private static final int heif_chroma_undefined = (int)99L;

    private static final int heif_chroma_monochrome = (int)0L;

    private static final int heif_chroma_420 = (int)1L;

    private static final int heif_chroma_422 = (int)2L;

    private static final int heif_chroma_444 = (int)3L;

    private static final int heif_chroma_interleaved_RGB = (int)10L;

    private static final int heif_chroma_interleaved_RGBA = (int)11L;

    private static final int heif_chroma_interleaved_RRGGBB_BE = (int)12L;

    private static final int heif_chroma_interleaved_RRGGBBAA_BE = (int)13L;

    private static final int heif_chroma_interleaved_RRGGBB_LE = (int)14L;

    private static final int heif_chroma_interleaved_RRGGBBAA_LE = (int)15L;

    /**
     * Same rule as for chroma: 0 is YCbCr, so undefined needs the separate value 99.
     */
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

    private static final int heif_channel_interleaved = (int)10L;

    private static final int heif_progress_step_total = (int)0L;

    private static final int heif_progress_step_load_tile = (int)1L;

    private static final int heif_encoder_parameter_type_integer = (int)1L;

    private static final int heif_encoder_parameter_type_boolean = (int)2L;

    private static final int heif_encoder_parameter_type_string = (int)3L;

    /**
     * Each native function gets its own nested holder class. Its descriptor and handle are built
     * only when the function is first used, not when heif_h loads.
     */
    private static class heif_read_main_brand {
        /**
         * The descriptor must match the C signature exactly, in order and width. A mismatch is not
         * detected and corrupts the arguments or the return value at call time.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        /**
         * findOrThrow fails when the symbol is absent. Because this runs inside the holder's
         * static initialiser, the failure shows up on the first call of this one function as an
         * initialisation error, and other bindings keep working.
         */
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_read_main_brand"),
            heif_read_main_brand.DESC);
    }

    /**
     * {@snippet lang=c :
     * enum heif_brand2 heif_read_main_brand(const uint8_t *data, int data_size)
     * }
     */
    public static FunctionDescriptor heif_read_main_brand$descriptor() {
        return heif_read_main_brand.DESC;
    }

    /**
     * {@snippet lang=c :
     * enum heif_brand2 heif_read_main_brand(const uint8_t *data, int data_size)
     * }
     */
    public static MethodHandle heif_read_main_brand$handle() {
        return heif_read_main_brand.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * enum heif_brand2 heif_read_main_brand(const uint8_t *data, int data_size)
     * }
     */
    public static int heif_read_main_brand(MemorySegment data, int len) {
        var mh$ = heif_read_main_brand.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                // Tracing runs before the call, so a trace line is printed even when the native
                // call then fails.
                traceDowncall("heif_read_main_brand", data, len);
            }
            // invokeExact needs the exact static types, which is why the (int) cast and the
            // argument types must match the descriptor. A change to either throws
            // WrongMethodTypeException, and the catch below turns that into an AssertionError.
            return (int) mh$.invokeExact(data, len);
        } catch (Throwable ex$) {
            // Every Throwable, including a type mismatch from invokeExact, is wrapped as an
            // AssertionError. Callers therefore see no checked exceptions from these wrappers.
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Takes a single C string pointer with no length, so the segment must hold at least the fourcc
     * characters the native side reads.
     */
    private static class heif_fourcc_to_brand {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_fourcc_to_brand"),
            heif_fourcc_to_brand.DESC);
    }

    /**
     * {@snippet lang=c :
     * enum heif_brand2 heif_fourcc_to_brand(const char *brand_fourcc)
     * }
     */
    public static FunctionDescriptor heif_fourcc_to_brand$descriptor() {
        return heif_fourcc_to_brand.DESC;
    }

    /**
     * {@snippet lang=c :
     * enum heif_brand2 heif_fourcc_to_brand(const char *brand_fourcc)
     * }
     */
    public static MethodHandle heif_fourcc_to_brand$handle() {
        return heif_fourcc_to_brand.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * enum heif_brand2 heif_fourcc_to_brand(const char *brand_fourcc)
     * }
     */
    public static int heif_fourcc_to_brand(MemorySegment brand_fourcc) {
        var mh$ = heif_fourcc_to_brand.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_fourcc_to_brand", brand_fourcc);
            }
            return (int) mh$.invokeExact(brand_fourcc);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_brand_to_fourcc {
        /**
         * A void function, so the descriptor is ofVoid and the wrapper returns nothing. The result
         * is written into out_fourcc instead.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_brand_to_fourcc"),
            heif_brand_to_fourcc.DESC);
    }

    /**
     * {@snippet lang=c :
     * void heif_brand_to_fourcc(enum heif_brand2 brand, char *out_fourcc)
     * }
     */
    public static FunctionDescriptor heif_brand_to_fourcc$descriptor() {
        return heif_brand_to_fourcc.DESC;
    }

    /**
     * {@snippet lang=c :
     * void heif_brand_to_fourcc(enum heif_brand2 brand, char *out_fourcc)
     * }
     */
    public static MethodHandle heif_brand_to_fourcc$handle() {
        return heif_brand_to_fourcc.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * void heif_brand_to_fourcc(enum heif_brand2 brand, char *out_fourcc)
     * }
     */
    public static void heif_brand_to_fourcc(int brand, MemorySegment out_fourcc) {
        var mh$ = heif_brand_to_fourcc.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_brand_to_fourcc", brand, out_fourcc);
            }
            // out_fourcc must point to writable memory that is large enough for what the native
            // side writes; nothing is checked on the Java side.
            mh$.invokeExact(brand, out_fourcc);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * The int result comes straight back from native code; no conversion to boolean happens here.
     */
    private static class heif_has_compatible_brand {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_has_compatible_brand"),
            heif_has_compatible_brand.DESC);
    }

    /**
     * {@snippet lang=c :
     * int heif_has_compatible_brand(const uint8_t *data, int data_size, const char *brand_fourcc)
     * }
     */
    public static FunctionDescriptor heif_has_compatible_brand$descriptor() {
        return heif_has_compatible_brand.DESC;
    }

    /**
     * {@snippet lang=c :
     * int heif_has_compatible_brand(const uint8_t *data, int data_size, const char *brand_fourcc)
     * }
     */
    public static MethodHandle heif_has_compatible_brand$handle() {
        return heif_has_compatible_brand.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * int heif_has_compatible_brand(const uint8_t *data, int data_size, const char *brand_fourcc)
     * }
     */
    public static int heif_has_compatible_brand(MemorySegment data, int len, MemorySegment brand_fourcc) {
        var mh$ = heif_has_compatible_brand.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_has_compatible_brand", data, len, brand_fourcc);
            }
            return (int) mh$.invokeExact(data, len, brand_fourcc);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_list_compatible_brands {
        /**
         * The result is a struct returned by value, laid out as heif_error. For this reason the
         * linker adds a leading SegmentAllocator parameter to the handle.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_list_compatible_brands"),
            heif_list_compatible_brands.DESC);
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_list_compatible_brands(const uint8_t *data, int data_size, const char ** out_brands[], int *out_size)
     * }
     */
    public static FunctionDescriptor heif_list_compatible_brands$descriptor() {
        return heif_list_compatible_brands.DESC;
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_list_compatible_brands(const uint8_t *data, int data_size, const char ** out_brands[], int *out_size)
     * }
     */
    public static MethodHandle heif_list_compatible_brands$handle() {
        return heif_list_compatible_brands.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_list_compatible_brands(const uint8_t *data, int data_size, const char ** out_brands[], int *out_size)
     * }
     */
    public static MemorySegment heif_list_compatible_brands(SegmentAllocator allocator, MemorySegment data, int len, MemorySegment out_brands, MemorySegment out_size) {
        // The returned heif_error segment is allocated from the given allocator, so it lives only
        // as long as that allocator's memory. Copy out any fields that must outlive it.
        var mh$ = heif_list_compatible_brands.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_list_compatible_brands", allocator, data, len, out_brands, out_size);
            }
            // The allocator must be passed first, before data, to match the handle's type.
            // Omitting or reordering it fails invokeExact.
            return (MemorySegment) mh$.invokeExact(allocator, data, len, out_brands, out_size);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Takes the array pointer that heif_list_compatible_brands wrote through out_brands. Passing
     * any other pointer is not checked here.
     */
    private static class heif_free_list_of_compatible_brands {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_free_list_of_compatible_brands"),
            heif_free_list_of_compatible_brands.DESC);
    }

    /**
     * {@snippet lang=c :
     * void heif_free_list_of_compatible_brands(const char **brands_list)
     * }
     */
    public static FunctionDescriptor heif_free_list_of_compatible_brands$descriptor() {
        return heif_free_list_of_compatible_brands.DESC;
    }

    /**
     * {@snippet lang=c :
     * void heif_free_list_of_compatible_brands(const char **brands_list)
     * }
     */
    public static MethodHandle heif_free_list_of_compatible_brands$handle() {
        return heif_free_list_of_compatible_brands.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * void heif_free_list_of_compatible_brands(const char **brands_list)
     * }
     */
    public static void heif_free_list_of_compatible_brands(MemorySegment brands_list) {
        // Once this call returns, the brands list must not be read again through any segment that
        // was derived from it.
        var mh$ = heif_free_list_of_compatible_brands.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_free_list_of_compatible_brands", brands_list);
            }
            mh$.invokeExact(brands_list);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * The return value is a raw C string pointer. Through C_POINTER's target layout it comes back
     * as an unbounded segment, so read it up to its terminator only.
     */
    private static class heif_get_file_mime_type {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_get_file_mime_type"),
            heif_get_file_mime_type.DESC);
    }

    /**
     * {@snippet lang=c :
     * const char *heif_get_file_mime_type(const uint8_t *data, int len)
     * }
     */
    public static FunctionDescriptor heif_get_file_mime_type$descriptor() {
        return heif_get_file_mime_type.DESC;
    }

    /**
     * {@snippet lang=c :
     * const char *heif_get_file_mime_type(const uint8_t *data, int len)
     * }
     */
    public static MethodHandle heif_get_file_mime_type$handle() {
        return heif_get_file_mime_type.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * const char *heif_get_file_mime_type(const uint8_t *data, int len)
     * }
     */
    public static MemorySegment heif_get_file_mime_type(MemorySegment data, int len) {
        var mh$ = heif_get_file_mime_type.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_get_file_mime_type", data, len);
            }
            return (MemorySegment) mh$.invokeExact(data, len);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * A context obtained here must be released with heif_context_free exactly once. The wrapper
     * itself does not track it.
     */
    private static class heif_context_alloc {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_context_alloc"),
            heif_context_alloc.DESC);
    }

    /**
     * {@snippet lang=c :
     * struct heif_context *heif_context_alloc()
     * }
     */
    public static FunctionDescriptor heif_context_alloc$descriptor() {
        return heif_context_alloc.DESC;
    }

    /**
     * {@snippet lang=c :
     * struct heif_context *heif_context_alloc()
     * }
     */
    public static MethodHandle heif_context_alloc$handle() {
        return heif_context_alloc.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * struct heif_context *heif_context_alloc()
     * }
     */
    public static MemorySegment heif_context_alloc() {
        // A NULL return comes back as a segment whose address is zero, not as a Java null. Check
        // the address before passing it on.
        var mh$ = heif_context_alloc.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_alloc");
            }
            return (MemorySegment) mh$.invokeExact();
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_context_free {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_context_free"),
            heif_context_free.DESC);
    }

    /**
     * {@snippet lang=c :
     * void heif_context_free(struct heif_context *ctx)
     * }
     */
    public static FunctionDescriptor heif_context_free$descriptor() {
        return heif_context_free.DESC;
    }

    /**
     * {@snippet lang=c :
     * void heif_context_free(struct heif_context *ctx)
     * }
     */
    public static MethodHandle heif_context_free$handle() {
        return heif_context_free.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * void heif_context_free(struct heif_context *ctx)
     * }
     */
    public static void heif_context_free(MemorySegment ctx) {
        // After this call, ctx and every segment derived from it must not be passed to any other
        // wrapper.
        var mh$ = heif_context_free.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_free", ctx);
            }
            mh$.invokeExact(ctx);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * These accessors are the only public route to the grow-status values, so callers compare
     * against these numbers rather than the private fields.
     */
    public static int heif_reader_grow_status_size_reached() {
        return heif_reader_grow_status_size_reached;
    }

    public static int heif_reader_grow_status_timeout() {
        return heif_reader_grow_status_timeout;
    }

    public static int heif_reader_grow_status_size_beyond_eof() {
        return heif_reader_grow_status_size_beyond_eof;
    }

    /**
     * Like every heif_error-returning binding, the result struct is filled through the allocator.
     * The filename must be a NUL-terminated C string segment.
     */
    private static class heif_context_read_from_file {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_context_read_from_file"),
            heif_context_read_from_file.DESC);
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_context_read_from_file(struct heif_context *ctx, const char *filename, const struct heif_reading_options *options)
     * }
     */
    public static FunctionDescriptor heif_context_read_from_file$descriptor() {
        return heif_context_read_from_file.DESC;
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_context_read_from_file(struct heif_context *ctx, const char *filename, const struct heif_reading_options *options)
     * }
     */
    public static MethodHandle heif_context_read_from_file$handle() {
        return heif_context_read_from_file.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_context_read_from_file(struct heif_context *ctx, const char *filename, const struct heif_reading_options *options)
     * }
     */
    public static MemorySegment heif_context_read_from_file(SegmentAllocator allocator, MemorySegment ctx, MemorySegment filename, MemorySegment options) {
        var mh$ = heif_context_read_from_file.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_read_from_file", allocator, ctx, filename, options);
            }
            return (MemorySegment) mh$.invokeExact(allocator, ctx, filename, options);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_context_read_from_memory {
        /**
         * size_t is bound as a signed 64-bit JAVA_LONG, so sizes above Long.MAX_VALUE cannot be
         * expressed. A negative long reaches native code as a very large unsigned size.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_LONG_LONG,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_context_read_from_memory"),
            heif_context_read_from_memory.DESC);
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_context_read_from_memory(struct heif_context *ctx, const void *mem, size_t size, const struct heif_reading_options *options)
     * }
     */
    public static FunctionDescriptor heif_context_read_from_memory$descriptor() {
        return heif_context_read_from_memory.DESC;
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_context_read_from_memory(struct heif_context *ctx, const void *mem, size_t size, const struct heif_reading_options *options)
     * }
     */
    public static MethodHandle heif_context_read_from_memory$handle() {
        return heif_context_read_from_memory.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_context_read_from_memory(struct heif_context *ctx, const void *mem, size_t size, const struct heif_reading_options *options)
     * }
     */
    public static MemorySegment heif_context_read_from_memory(SegmentAllocator allocator, MemorySegment ctx, MemorySegment mem, long size, MemorySegment options) {
        // The mem segment must hold at least size bytes, because only the raw address and size
        // cross to native code.
        var mh$ = heif_context_read_from_memory.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_read_from_memory", allocator, ctx, mem, size, options);
            }
            return (MemorySegment) mh$.invokeExact(allocator, ctx, mem, size, options);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * The descriptor is identical to heif_context_read_from_memory's; only the native symbol
     * differs. Keep the two in step if either signature changes.
     */
    private static class heif_context_read_from_memory_without_copy {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_LONG_LONG,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_context_read_from_memory_without_copy"),
            heif_context_read_from_memory_without_copy.DESC);
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_context_read_from_memory_without_copy(struct heif_context *ctx, const void *mem, size_t size, const struct heif_reading_options *options)
     * }
     */
    public static FunctionDescriptor heif_context_read_from_memory_without_copy$descriptor() {
        return heif_context_read_from_memory_without_copy.DESC;
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_context_read_from_memory_without_copy(struct heif_context *ctx, const void *mem, size_t size, const struct heif_reading_options *options)
     * }
     */
    public static MethodHandle heif_context_read_from_memory_without_copy$handle() {
        return heif_context_read_from_memory_without_copy.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_context_read_from_memory_without_copy(struct heif_context *ctx, const void *mem, size_t size, const struct heif_reading_options *options)
     * }
     */
    public static MemorySegment heif_context_read_from_memory_without_copy(SegmentAllocator allocator, MemorySegment ctx, MemorySegment mem, long size, MemorySegment options) {
        var mh$ = heif_context_read_from_memory_without_copy.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_read_from_memory_without_copy", allocator, ctx, mem, size, options);
            }
            return (MemorySegment) mh$.invokeExact(allocator, ctx, mem, size, options);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * The reader is a pointer to a native struct of function pointers, and userdata is passed
     * through opaquely. Any upcall stubs those pointers refer to must stay allocated as long as
     * the context may call them.
     */
    private static class heif_context_read_from_reader {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_context_read_from_reader"),
            heif_context_read_from_reader.DESC);
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_context_read_from_reader(struct heif_context *ctx, const struct heif_reader *reader, void *userdata, const struct heif_reading_options *options)
     * }
     */
    public static FunctionDescriptor heif_context_read_from_reader$descriptor() {
        return heif_context_read_from_reader.DESC;
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_context_read_from_reader(struct heif_context *ctx, const struct heif_reader *reader, void *userdata, const struct heif_reading_options *options)
     * }
     */
    public static MethodHandle heif_context_read_from_reader$handle() {
        return heif_context_read_from_reader.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * struct heif_error heif_context_read_from_reader(struct heif_context *ctx, const struct heif_reader *reader, void *userdata, const struct heif_reading_options *options)
     * }
     */
    public static MemorySegment heif_context_read_from_reader(SegmentAllocator allocator, MemorySegment ctx, MemorySegment reader, MemorySegment userdata, MemorySegment options) {
        // The argument order ctx, reader, userdata, options must match the descriptor. Swapping
        // two pointer arguments still type-checks and would not be caught.
        var mh$ = heif_context_read_from_reader.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_read_from_reader", allocator, ctx, reader, userdata, options);
            }
            return (MemorySegment) mh$.invokeExact(allocator, ctx, reader, userdata, options);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Returns a plain int count read straight from the context. ctx must be a live context, and
     * nothing on the Java side checks for a freed or zero pointer.
     */
    private static class heif_context_get_number_of_top_level_images {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_context_get_number_of_top_level_images"),
            heif_context_get_number_of_top_level_images.DESC);
    }

    /**
     * {@snippet lang=c :
     * int heif_context_get_number_of_top_level_images(struct heif_context *ctx)
     * }
     */
    public static FunctionDescriptor heif_context_get_number_of_top_level_images$descriptor() {
        return heif_context_get_number_of_top_level_images.DESC;
    }

    /**
     * {@snippet lang=c :
     * int heif_context_get_number_of_top_level_images(struct heif_context *ctx)
     * }
     */
    public static MethodHandle heif_context_get_number_of_top_level_images$handle() {
        return heif_context_get_number_of_top_level_images.HANDLE;
    }

    /**
     * {@snippet lang=c :
     * int heif_context_get_number_of_top_level_images(struct heif_context *ctx)
     * }
     */
    public static int heif_context_get_number_of_top_level_images(MemorySegment ctx) {
        // No null check is done on ctx; a zero address goes straight to native code.
        var mh$ = heif_context_get_number_of_top_level_images.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_number_of_top_level_images", ctx);
            }
            return (int) mh$.invokeExact(ctx);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

}
