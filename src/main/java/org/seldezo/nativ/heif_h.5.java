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
     * Read once when this class is initialized. Setting the property later has no effect.
     * Boolean.getBoolean is true only for the value "true", in any case.
     */
    static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("jextract.trace.downcalls");

    public static final ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;
    public static final ValueLayout.OfLong C_LONG_LONG = ValueLayout.JAVA_LONG;
    /**
     * The target layout makes returned pointers readable without a reinterpret call, but it gives
     * them a nominal size of Long.MAX_VALUE bytes. No bounds check protects such a segment, so
     * reads must stay within what the native side actually owns.
     */
    public static final AddressLayout C_POINTER = ValueLayout.ADDRESS
            .withTargetLayout(MemoryLayout.sequenceLayout(java.lang.Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * The private constants repeat the values returned by the public accessor methods further
     * down. The two copies must be kept equal, because neither reads the other.
     */
    private static final int heif_color_profile_type_not_present = (int)0L;
    /**
     * Each value fits in a signed 32-bit int, so the (int) cast does not change it.
     */
    private static final int heif_color_profile_type_nclx = (int)1852009592L;
    private static final int heif_color_profile_type_rICC = (int)1917403971L;
    private static final int heif_color_profile_type_prof = (int)1886547814L;
    /**
     * The color primary codes are not contiguous: 3 and 13 through 21 are absent. Do not treat
     * these values as dense indices.
     */
    private static final int heif_color_primaries_ITU_R_BT_709_5 = (int)1L;
    private static final int heif_color_primaries_unspecified = (int)2L;
    private static final int heif_color_primaries_ITU_R_BT_470_6_System_M = (int)4L;
    private static final int heif_color_primaries_ITU_R_BT_470_6_System_B_G = (int)5L;
    private static final int heif_color_primaries_ITU_R_BT_601_6 = (int)6L;
    private static final int heif_color_primaries_SMPTE_240M = (int)7L;
    private static final int heif_color_primaries_generic_film = (int)8L;
    private static final int heif_color_primaries_ITU_R_BT_2020_2_and_2100_0 = (int)9L;
    private static final int heif_color_primaries_SMPTE_ST_428_1 = (int)10L;
    private static final int heif_color_primaries_SMPTE_RP_431_2 = (int)11L;
    private static final int heif_color_primaries_SMPTE_EG_432_1 = (int)12L;
    private static final int heif_color_primaries_EBU_Tech_3213_E = (int)22L;
    /**
     * The transfer characteristic codes skip 3. Any table indexed by these values needs a gap
     * there.
     */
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
    private static final int heif_transfer_characteristic_IEC_61966_2_1 = (int)13L;
    private static final int heif_transfer_characteristic_ITU_R_BT_2020_2_10bit = (int)14L;
    private static final int heif_transfer_characteristic_ITU_R_BT_2020_2_12bit = (int)15L;
    private static final int heif_transfer_characteristic_ITU_R_BT_2100_0_PQ = (int)16L;
    private static final int heif_transfer_characteristic_SMPTE_ST_428_1 = (int)17L;
    private static final int heif_transfer_characteristic_ITU_R_BT_2100_0_HLG = (int)18L;
    /**
     * The matrix coefficients start at 0, unlike the primaries and transfer codes, and also skip
     * 3.
     */
    private static final int heif_matrix_coefficients_RGB_GBR = (int)0L;
    private static final int heif_matrix_coefficients_ITU_R_BT_709_5 = (int)1L;
    private static final int heif_matrix_coefficients_unspecified = (int)2L;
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
    /**
     * Each native function has its own holder class. The lookup and linking run when that holder
     * is first initialized, not when heif_h loads. A missing symbol therefore fails on the first
     * use of that one function, and the other functions keep working.
     */
    private static class heif_image_handle_get_number_of_metadata_blocks {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );
        /**
         * If the symbol lookup throws here, the holder's initialization fails. Every later access
         * to this function, including the $descriptor and $handle accessors, then fails too.
         */
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_handle_get_number_of_metadata_blocks"),
            heif_image_handle_get_number_of_metadata_blocks.DESC);
    }

    
    /**
     * Exposes the descriptor for callers that build their own handles or check signatures. Calling
     * it forces the holder to link the symbol.
     */
    public static FunctionDescriptor heif_image_handle_get_number_of_metadata_blocks$descriptor() {
        return heif_image_handle_get_number_of_metadata_blocks.DESC;
    }

    
    /**
     * Gives the raw handle. Callers using it directly must follow the same exact types with
     * invokeExact.
     */
    public static MethodHandle heif_image_handle_get_number_of_metadata_blocks$handle() {
        return heif_image_handle_get_number_of_metadata_blocks.HANDLE;
    }

    /**
     * The native return value is passed through unchanged. No check or translation happens on the
     * Java side.
     */
    public static int heif_image_handle_get_number_of_metadata_blocks(MemorySegment handle, MemorySegment type_filter) {
        var mh$ = heif_h.heif_image_handle_get_number_of_metadata_blocks.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_number_of_metadata_blocks", handle, type_filter);
            }
            // invokeExact needs the call-site types to match DESC exactly: MemorySegment arguments
            // and an int result. Removing the (int) cast, or changing the descriptor without
            // changing the cast, makes every call throw.
            return (int)mh$.invokeExact(handle, type_filter);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_image_handle_get_list_of_metadata_block_IDs {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_handle_get_list_of_metadata_block_IDs"),
            heif_image_handle_get_list_of_metadata_block_IDs.DESC);
    }

    
    public static FunctionDescriptor heif_image_handle_get_list_of_metadata_block_IDs$descriptor() {
        return heif_image_handle_get_list_of_metadata_block_IDs.DESC;
    }

    
    public static MethodHandle heif_image_handle_get_list_of_metadata_block_IDs$handle() {
        return heif_image_handle_get_list_of_metadata_block_IDs.HANDLE;
    }

    /**
     * The native code writes into ids. Nothing here checks that ids is large enough for count
     * entries, so the caller must size it.
     */
    public static int heif_image_handle_get_list_of_metadata_block_IDs(MemorySegment handle, MemorySegment type_filter, MemorySegment ids, int count) {
        var mh$ = heif_h.heif_image_handle_get_list_of_metadata_block_IDs.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_list_of_metadata_block_IDs", handle, type_filter, ids, count);
            }
            // count is passed as a 32-bit C int to match the last C_INT in DESC.
            return (int)mh$.invokeExact(handle, type_filter, ids, count);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_image_handle_get_metadata_type {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_handle_get_metadata_type"),
            heif_image_handle_get_metadata_type.DESC);
    }

    
    public static FunctionDescriptor heif_image_handle_get_metadata_type$descriptor() {
        return heif_image_handle_get_metadata_type.DESC;
    }

    
    public static MethodHandle heif_image_handle_get_metadata_type$handle() {
        return heif_image_handle_get_metadata_type.HANDLE;
    }

    /**
     * The result is a raw native pointer with the wide target layout of C_POINTER. It may equal
     * MemorySegment.NULL, so check that before reading.
     */
    public static MemorySegment heif_image_handle_get_metadata_type(MemorySegment handle, int metadata_id) {
        var mh$ = heif_h.heif_image_handle_get_metadata_type.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_metadata_type", handle, metadata_id);
            }
            // The cast must be exactly MemorySegment because the descriptor's return layout is
            // C_POINTER.
            return (MemorySegment)mh$.invokeExact(handle, metadata_id);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_image_handle_get_metadata_content_type {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_handle_get_metadata_content_type"),
            heif_image_handle_get_metadata_content_type.DESC);
    }

    
    public static FunctionDescriptor heif_image_handle_get_metadata_content_type$descriptor() {
        return heif_image_handle_get_metadata_content_type.DESC;
    }

    
    public static MethodHandle heif_image_handle_get_metadata_content_type$handle() {
        return heif_image_handle_get_metadata_content_type.HANDLE;
    }

    /**
     * As with the metadata type, the pointer returned here may be NULL and carries no real length.
     */
    public static MemorySegment heif_image_handle_get_metadata_content_type(MemorySegment handle, int metadata_id) {
        var mh$ = heif_h.heif_image_handle_get_metadata_content_type.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_metadata_content_type", handle, metadata_id);
            }
            return (MemorySegment)mh$.invokeExact(handle, metadata_id);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_image_handle_get_metadata_size {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_LONG_LONG,
            heif_h.C_POINTER,
            heif_h.C_INT
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_handle_get_metadata_size"),
            heif_image_handle_get_metadata_size.DESC);
    }

    
    public static FunctionDescriptor heif_image_handle_get_metadata_size$descriptor() {
        return heif_image_handle_get_metadata_size.DESC;
    }

    
    public static MethodHandle heif_image_handle_get_metadata_size$handle() {
        return heif_image_handle_get_metadata_size.HANDLE;
    }

    /**
     * The size comes back as a 64-bit C_LONG_LONG. Narrowing it to int for a Java array may
     * truncate large values.
     */
    public static long heif_image_handle_get_metadata_size(MemorySegment handle, int metadata_id) {
        var mh$ = heif_h.heif_image_handle_get_metadata_size.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_metadata_size", handle, metadata_id);
            }
            return (long)mh$.invokeExact(handle, metadata_id);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_image_handle_get_metadata {
        /**
         * The first layout is a struct returned by value, not a pointer. For such functions the
         * linker adds a leading SegmentAllocator parameter to the handle.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_handle_get_metadata"),
            heif_image_handle_get_metadata.DESC);
    }

    
    public static FunctionDescriptor heif_image_handle_get_metadata$descriptor() {
        return heif_image_handle_get_metadata.DESC;
    }

    
    public static MethodHandle heif_image_handle_get_metadata$handle() {
        return heif_image_handle_get_metadata.HANDLE;
    }

    // The returned heif_error struct is allocated with the given allocator.
    public static MemorySegment heif_image_handle_get_metadata(SegmentAllocator allocator, MemorySegment handle, int metadata_id, MemorySegment out_data) {
        var mh$ = heif_h.heif_image_handle_get_metadata.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_metadata", allocator, handle, metadata_id, out_data);
            }
            // The allocator is the extra leading argument the linker requires for the struct
            // return. It must come first, and the struct result lives in memory that allocator
            // provides.
            return (MemorySegment)mh$.invokeExact(allocator, handle, metadata_id, out_data);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Accessor methods return the values directly and do not read the private fields above. A
     * change to one copy does not reach the other.
     */
    public static int heif_color_profile_type_not_present() {
        return (int)0L;
    }

    public static int heif_color_profile_type_nclx() {
        return (int)1852009592L;
    }

    public static int heif_color_profile_type_rICC() {
        return (int)1917403971L;
    }

    public static int heif_color_profile_type_prof() {
        return (int)1886547814L;
    }

    /**
     * The result is a plain C int. Compare it with the heif_color_profile_type_* accessors, not
     * with any other enum.
     */
    private static class heif_image_handle_get_color_profile_type {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_handle_get_color_profile_type"),
            heif_image_handle_get_color_profile_type.DESC);
    }

    
    public static FunctionDescriptor heif_image_handle_get_color_profile_type$descriptor() {
        return heif_image_handle_get_color_profile_type.DESC;
    }

    
    public static MethodHandle heif_image_handle_get_color_profile_type$handle() {
        return heif_image_handle_get_color_profile_type.HANDLE;
    }

    /**
     * The returned int is one of the profile type values only if the native side keeps to them.
     * Any other value passes through unchanged.
     */
    public static int heif_image_handle_get_color_profile_type(MemorySegment handle) {
        var mh$ = heif_h.heif_image_handle_get_color_profile_type.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_color_profile_type", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Returns a 64-bit size. Use it to size out_data before calling
     * heif_image_handle_get_raw_color_profile.
     */
    private static class heif_image_handle_get_raw_color_profile_size {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_LONG_LONG,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_handle_get_raw_color_profile_size"),
            heif_image_handle_get_raw_color_profile_size.DESC);
    }

    
    public static FunctionDescriptor heif_image_handle_get_raw_color_profile_size$descriptor() {
        return heif_image_handle_get_raw_color_profile_size.DESC;
    }

    
    public static MethodHandle heif_image_handle_get_raw_color_profile_size$handle() {
        return heif_image_handle_get_raw_color_profile_size.HANDLE;
    }

    public static long heif_image_handle_get_raw_color_profile_size(MemorySegment handle) {
        var mh$ = heif_h.heif_image_handle_get_raw_color_profile_size.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_raw_color_profile_size", handle);
            }
            return (long)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Like get_metadata, this returns a heif_error struct by value, so the handle takes an
     * allocator first.
     */
    private static class heif_image_handle_get_raw_color_profile {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_handle_get_raw_color_profile"),
            heif_image_handle_get_raw_color_profile.DESC);
    }

    
    public static FunctionDescriptor heif_image_handle_get_raw_color_profile$descriptor() {
        return heif_image_handle_get_raw_color_profile.DESC;
    }

    
    public static MethodHandle heif_image_handle_get_raw_color_profile$handle() {
        return heif_image_handle_get_raw_color_profile.HANDLE;
    }

    /**
     * Nothing here checks the size of out_data. The size comes from
     * heif_image_handle_get_raw_color_profile_size, and the caller must size out_data to hold at
     * least that many bytes.
     */
    public static MemorySegment heif_image_handle_get_raw_color_profile(SegmentAllocator allocator, MemorySegment handle, MemorySegment out_data) {
        var mh$ = heif_h.heif_image_handle_get_raw_color_profile.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_raw_color_profile", allocator, handle, out_data);
            }
            // The returned heif_error segment is owned by the allocator's arena. It stays readable
            // only while that arena is alive.
            return (MemorySegment)mh$.invokeExact(allocator, handle, out_data);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    public static int heif_color_primaries_ITU_R_BT_709_5() {
        return (int)1L;
    }

    public static int heif_color_primaries_unspecified() {
        return (int)2L;
    }

    public static int heif_color_primaries_ITU_R_BT_470_6_System_M() {
        return (int)4L;
    }

    public static int heif_color_primaries_ITU_R_BT_470_6_System_B_G() {
        return (int)5L;
    }

    public static int heif_color_primaries_ITU_R_BT_601_6() {
        return (int)6L;
    }

    public static int heif_color_primaries_SMPTE_240M() {
        return (int)7L;
    }

    public static int heif_color_primaries_generic_film() {
        return (int)8L;
    }

    public static int heif_color_primaries_ITU_R_BT_2020_2_and_2100_0() {
        return (int)9L;
    }

    public static int heif_color_primaries_SMPTE_ST_428_1() {
        return (int)10L;
    }

    public static int heif_color_primaries_SMPTE_RP_431_2() {
        return (int)11L;
    }

    public static int heif_color_primaries_SMPTE_EG_432_1() {
        return (int)12L;
    }

    public static int heif_color_primaries_EBU_Tech_3213_E() {
        return (int)22L;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_709_5() {
        return (int)1L;
    }

    public static int heif_transfer_characteristic_unspecified() {
        return (int)2L;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_470_6_System_M() {
        return (int)4L;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_470_6_System_B_G() {
        return (int)5L;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_601_6() {
        return (int)6L;
    }

    public static int heif_transfer_characteristic_SMPTE_240M() {
        return (int)7L;
    }

    public static int heif_transfer_characteristic_linear() {
        return (int)8L;
    }

    public static int heif_transfer_characteristic_logarithmic_100() {
        return (int)9L;
    }

    public static int heif_transfer_characteristic_logarithmic_100_sqrt10() {
        return (int)10L;
    }

    public static int heif_transfer_characteristic_IEC_61966_2_4() {
        return (int)11L;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_1361() {
        return (int)12L;
    }

    public static int heif_transfer_characteristic_IEC_61966_2_1() {
        return (int)13L;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_2020_2_10bit() {
        return (int)14L;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_2020_2_12bit() {
        return (int)15L;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_2100_0_PQ() {
        return (int)16L;
    }

    public static int heif_transfer_characteristic_SMPTE_ST_428_1() {
        return (int)17L;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_2100_0_HLG() {
        return (int)18L;
    }

    public static int heif_matrix_coefficients_RGB_GBR() {
        return (int)0L;
    }

    public static int heif_matrix_coefficients_ITU_R_BT_709_5() {
        return (int)1L;
    }

    public static int heif_matrix_coefficients_unspecified() {
        return (int)2L;
    }

    public static int heif_matrix_coefficients_US_FCC_T47() {
        return (int)4L;
    }

    public static int heif_matrix_coefficients_ITU_R_BT_470_6_System_B_G() {
        return (int)5L;
    }

    public static int heif_matrix_coefficients_ITU_R_BT_601_6() {
        return (int)6L;
    }

    public static int heif_matrix_coefficients_SMPTE_240M() {
        return (int)7L;
    }

    public static int heif_matrix_coefficients_YCgCo() {
        return (int)8L;
    }

    public static int heif_matrix_coefficients_ITU_R_BT_2020_2_non_constant_luminance() {
        return (int)9L;
    }

    public static int heif_matrix_coefficients_ITU_R_BT_2020_2_constant_luminance() {
        return (int)10L;
    }

    public static int heif_matrix_coefficients_SMPTE_ST_2085() {
        return (int)11L;
    }

    public static int heif_matrix_coefficients_chromaticity_derived_non_constant_luminance() {
        return (int)12L;
    }

    public static int heif_matrix_coefficients_chromaticity_derived_constant_luminance() {
        return (int)13L;
    }

    public static int heif_matrix_coefficients_ICtCp() {
        return (int)14L;
    }

    /**
     * This is a third struct-by-value function, with the same allocator-first calling rule as the
     * raw profile getter.
     */
    private static class heif_image_handle_get_nclx_color_profile {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_handle_get_nclx_color_profile"),
            heif_image_handle_get_nclx_color_profile.DESC);
    }

    
    public static FunctionDescriptor heif_image_handle_get_nclx_color_profile$descriptor() {
        return heif_image_handle_get_nclx_color_profile.DESC;
    }

    
    public static MethodHandle heif_image_handle_get_nclx_color_profile$handle() {
        return heif_image_handle_get_nclx_color_profile.HANDLE;
    }

    /**
     * Unlike the raw profile getter, out_data here is passed as an address slot. Its memory is not
     * checked on the Java side.
     */
    public static MemorySegment heif_image_handle_get_nclx_color_profile(SegmentAllocator allocator, MemorySegment handle, MemorySegment out_data) {
        var mh$ = heif_h.heif_image_handle_get_nclx_color_profile.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_nclx_color_profile", allocator, handle, out_data);
            }
            // A wrong argument count or type surfaces as an AssertionError from the catch below,
            // not at compile time.
            return (MemorySegment)mh$.invokeExact(allocator, handle, out_data);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

}
