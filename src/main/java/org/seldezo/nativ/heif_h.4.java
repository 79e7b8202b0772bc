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
 * Java bindings over the native seldezo image-handle functions. Each function keeps a lazily
 * initialised holder class with its FunctionDescriptor and downcall MethodHandle, so a symbol is
 * looked up only when its wrapper, descriptor or handle accessor is first used.
 */
public class heif_h {

    /**
     * Read once at class initialisation from the system property jextract.trace.downcalls. Setting
     * the property after heif_h has loaded has no effect on tracing.
     */
    static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("jextract.trace.downcalls");
    public static final ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;
    /**
     * The pointer layout targets a byte sequence of Long.MAX_VALUE elements. Returned addresses
     * can therefore be dereferenced without first resizing the segment, but no bounds are checked
     * against the real native allocation.
     */
    public static final AddressLayout C_POINTER = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE,
            ValueLayout.JAVA_BYTE));
    /**
     * These private fields repeat the values returned by the public constant accessors further
     * down. Both must stay equal: 0, 1, 2 and 3.
     */
    private static final int heif_depth_representation_type_uniform_inverse_Z = 0;
    private static final int heif_depth_representation_type_uniform_disparity = 1;
    private static final int heif_depth_representation_type_uniform_Z = 2;
    private static final int heif_depth_representation_type_nonuniform_disparity = 3;

    // --- <heif_image_handle_get_ispe_width> ----------------------------------------------
    private static class heif_image_handle_get_ispe_width {
        /**
         * C int return value, one pointer argument. Must match the native signature exactly,
         * because the linker cannot check it and a mismatch corrupts the call.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        /**
         * findOrThrow runs inside this holder's static initialiser. A missing symbol therefore
         * fails on first use of this function, not when heif_h loads.
         */
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_ispe_width"), DESC);

    }

    public static int heif_image_handle_get_ispe_width(MemorySegment handle) {
        // invokeExact requires the static types to match the descriptor exactly: MemorySegment in,
        // int out. The (int) cast is part of that match and cannot be dropped or widened.
        var mh$ = heif_image_handle_get_ispe_width.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_ispe_width", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            // Any Throwable from the native call or the handle invocation is wrapped as an
            // AssertionError. Callers cannot catch a checked exception here, and the original
            // cause is kept as ex$.
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_get_ispe_height> ----------------------------------------------
    private static class heif_image_handle_get_ispe_height {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_ispe_height"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_get_ispe_height$descriptor() {
        return heif_image_handle_get_ispe_height.DESC;
    }

    public static MethodHandle heif_image_handle_get_ispe_height$handle() {
        return heif_image_handle_get_ispe_height.HANDLE;
    }

    public static int heif_image_handle_get_ispe_height(MemorySegment handle) {
        var mh$ = heif_image_handle_get_ispe_height.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_ispe_height", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_has_depth_image> ----------------------------------------------
    private static class heif_image_handle_has_depth_image {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_has_depth_image"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_has_depth_image$descriptor() {
        return heif_image_handle_has_depth_image.DESC;
    }

    public static MethodHandle heif_image_handle_has_depth_image$handle() {
        return heif_image_handle_has_depth_image.HANDLE;
    }

    /**
     * The result is a C int used as a flag by the native side. This wrapper does no conversion to
     * boolean.
     */
    public static int heif_image_handle_has_depth_image(MemorySegment handle) {
        var mh$ = heif_image_handle_has_depth_image.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_has_depth_image", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_get_number_of_depth_images> ----------------------------------------------
    private static class heif_image_handle_get_number_of_depth_images {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_number_of_depth_images"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_get_number_of_depth_images$descriptor() {
        return heif_image_handle_get_number_of_depth_images.DESC;
    }

    public static MethodHandle heif_image_handle_get_number_of_depth_images$handle() {
        return heif_image_handle_get_number_of_depth_images.HANDLE;
    }

    /**
     * Use the count returned here to size the ids buffer passed to
     * heif_image_handle_get_list_of_depth_image_IDs.
     */
    public static int heif_image_handle_get_number_of_depth_images(MemorySegment handle) {
        var mh$ = heif_image_handle_get_number_of_depth_images.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_number_of_depth_images", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_get_list_of_depth_image_IDs> ----------------------------------------------
    private static class heif_image_handle_get_list_of_depth_image_IDs {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_list_of_depth_image_IDs"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_get_list_of_depth_image_IDs$descriptor() {
        return heif_image_handle_get_list_of_depth_image_IDs.DESC;
    }

    public static MethodHandle heif_image_handle_get_list_of_depth_image_IDs$handle() {
        return heif_image_handle_get_list_of_depth_image_IDs.HANDLE;
    }

    /**
     * ids must point to writable native memory holding at least count C ints, because the native
     * side writes up to count IDs into it. The int result comes straight from native code and is
     * not checked here.
     */
    public static int heif_image_handle_get_list_of_depth_image_IDs(MemorySegment handle, MemorySegment ids, int count) {
        var mh$ = heif_image_handle_get_list_of_depth_image_IDs.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_list_of_depth_image_IDs", handle, ids, count);
            }
            return (int)mh$.invokeExact(handle, ids, count);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_get_depth_image_handle> ----------------------------------------------
    private static class heif_image_handle_get_depth_image_handle {
        /**
         * The native function returns a heif_error struct by value. The linker therefore adds a
         * leading SegmentAllocator parameter to the handle to allocate space for the returned
         * struct.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_depth_image_handle"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_get_depth_image_handle$descriptor() {
        return heif_image_handle_get_depth_image_handle.DESC;
    }

    public static MethodHandle heif_image_handle_get_depth_image_handle$handle() {
        return heif_image_handle_get_depth_image_handle.HANDLE;
    }

    /**
     * The returned segment is allocated from allocator and lives as long as that allocator's
     * arena. out_depth_handle must point to writable memory large enough for one pointer, where
     * the native side stores the new handle.
     */
    public static MemorySegment heif_image_handle_get_depth_image_handle(SegmentAllocator allocator, MemorySegment handle, int depth_image_id, MemorySegment out_depth_handle) {
        var mh$ = heif_image_handle_get_depth_image_handle.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_depth_image_handle", allocator, handle, depth_image_id, out_depth_handle);
            }
            // allocator must come first in the invokeExact arguments, because the linker puts it
            // ahead of the C parameters for struct-by-value returns.
            return (MemorySegment)mh$.invokeExact(allocator, handle, depth_image_id, out_depth_handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Constant whose value is {@snippet lang = c :heif_depth_representation_type_uniform_inverse_Z }.
     */
    public static int heif_depth_representation_type_uniform_inverse_Z() {
        // Cast from a long literal to int; the value 0 fits, so nothing is lost.
        return (int)0L;
    }
    /**
     * Constant whose value is {@snippet lang = c :heif_depth_representation_type_uniform_disparity }.
     */
    public static int heif_depth_representation_type_uniform_disparity() {
        return (int)1L;
    }
    /**
     * Constant whose value is {@snippet lang = c :heif_depth_representation_type_uniform_Z }.
     */
    public static int heif_depth_representation_type_uniform_Z() {
        return (int)2L;
    }
    /**
     * Constant whose value is {@snippet lang = c :heif_depth_representation_type_nonuniform_disparity }.
     */
    public static int heif_depth_representation_type_nonuniform_disparity() {
        return (int)3L;
    }

    // --- <heif_depth_representation_info_free> ----------------------------------------------
    private static class heif_depth_representation_info_free {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_depth_representation_info_free"), DESC);

    }

    public static FunctionDescriptor heif_depth_representation_info_free$descriptor() {
        return heif_depth_representation_info_free.DESC;
    }

    public static MethodHandle heif_depth_representation_info_free$handle() {
        return heif_depth_representation_info_free.HANDLE;
    }

    /**
     * Passes info to native code unchanged. Do not use the same info segment after this call.
     */
    public static void heif_depth_representation_info_free(MemorySegment info) {
        var mh$ = heif_depth_representation_info_free.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_depth_representation_info_free", info);
            }
            mh$.invokeExact(info);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_get_depth_image_representation_info> ----------------------------------------------
    private static class heif_image_handle_get_depth_image_representation_info {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_depth_image_representation_info"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_get_depth_image_representation_info$descriptor() {
        return heif_image_handle_get_depth_image_representation_info.DESC;
    }

    public static MethodHandle heif_image_handle_get_depth_image_representation_info$handle() {
        return heif_image_handle_get_depth_image_representation_info.HANDLE;
    }

    /**
     * out receives a pointer written by the native side. Anything obtained through it belongs to
     * native code and is released with heif_depth_representation_info_free, not by a Java arena.
     */
    public static int heif_image_handle_get_depth_image_representation_info(MemorySegment handle, int depth_image_id, MemorySegment out) {
        var mh$ = heif_image_handle_get_depth_image_representation_info.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_depth_image_representation_info", handle, depth_image_id, out);
            }
            return (int)mh$.invokeExact(handle, depth_image_id, out);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_get_number_of_thumbnails> ----------------------------------------------
    private static class heif_image_handle_get_number_of_thumbnails {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_number_of_thumbnails"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_get_number_of_thumbnails$descriptor() {
        return heif_image_handle_get_number_of_thumbnails.DESC;
    }

    public static MethodHandle heif_image_handle_get_number_of_thumbnails$handle() {
        return heif_image_handle_get_number_of_thumbnails.HANDLE;
    }

    public static int heif_image_handle_get_number_of_thumbnails(MemorySegment handle) {
        var mh$ = heif_image_handle_get_number_of_thumbnails.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_number_of_thumbnails", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_get_list_of_thumbnail_IDs> ----------------------------------------------
    private static class heif_image_handle_get_list_of_thumbnail_IDs {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_list_of_thumbnail_IDs"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_get_list_of_thumbnail_IDs$descriptor() {
        return heif_image_handle_get_list_of_thumbnail_IDs.DESC;
    }

    public static MethodHandle heif_image_handle_get_list_of_thumbnail_IDs$handle() {
        return heif_image_handle_get_list_of_thumbnail_IDs.HANDLE;
    }

    /**
     * Same buffer contract as the depth-ID list: ids needs room for count C ints. Size it with
     * heif_image_handle_get_number_of_thumbnails.
     */
    public static int heif_image_handle_get_list_of_thumbnail_IDs(MemorySegment handle, MemorySegment ids, int count) {
        var mh$ = heif_image_handle_get_list_of_thumbnail_IDs.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_list_of_thumbnail_IDs", handle, ids, count);
            }
            return (int)mh$.invokeExact(handle, ids, count);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_get_thumbnail> ----------------------------------------------
    private static class heif_image_handle_get_thumbnail {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_thumbnail"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_get_thumbnail$descriptor() {
        return heif_image_handle_get_thumbnail.DESC;
    }

    public static MethodHandle heif_image_handle_get_thumbnail$handle() {
        return heif_image_handle_get_thumbnail.HANDLE;
    }

    /**
     * Returns the heif_error struct in memory from allocator. The thumbnail handle itself is
     * written through out_thumbnail_handle, a pointer-sized output slot.
     */
    public static MemorySegment heif_image_handle_get_thumbnail(SegmentAllocator allocator, MemorySegment main_image_handle, int thumbnail_id, MemorySegment out_thumbnail_handle) {
        var mh$ = heif_image_handle_get_thumbnail.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_thumbnail", allocator, main_image_handle, thumbnail_id, out_thumbnail_handle);
            }
            return (MemorySegment)mh$.invokeExact(allocator, main_image_handle, thumbnail_id, out_thumbnail_handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_get_number_of_auxiliary_images> ----------------------------------------------
    private static class heif_image_handle_get_number_of_auxiliary_images {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_number_of_auxiliary_images"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_get_number_of_auxiliary_images$descriptor() {
        return heif_image_handle_get_number_of_auxiliary_images.DESC;
    }

    public static MethodHandle heif_image_handle_get_number_of_auxiliary_images$handle() {
        return heif_image_handle_get_number_of_auxiliary_images.HANDLE;
    }

    /**
     * aux_filter is passed to native code as a plain C int with no range check on the Java side.
     */
    public static int heif_image_handle_get_number_of_auxiliary_images(MemorySegment handle, int aux_filter) {
        var mh$ = heif_image_handle_get_number_of_auxiliary_images.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_number_of_auxiliary_images", handle, aux_filter);
            }
            return (int)mh$.invokeExact(handle, aux_filter);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_get_list_of_auxiliary_image_IDs> ----------------------------------------------
    private static class heif_image_handle_get_list_of_auxiliary_image_IDs {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_list_of_auxiliary_image_IDs"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_get_list_of_auxiliary_image_IDs$descriptor() {
        return heif_image_handle_get_list_of_auxiliary_image_IDs.DESC;
    }

    public static MethodHandle heif_image_handle_get_list_of_auxiliary_image_IDs$handle() {
        return heif_image_handle_get_list_of_auxiliary_image_IDs.HANDLE;
    }

    /**
     * Argument order is handle, filter, buffer, count, matching the descriptor; swapping the two
     * ints would still type-check but would send wrong values. Pass the same aux_filter used for
     * the count call so the buffer size matches.
     */
    public static int heif_image_handle_get_list_of_auxiliary_image_IDs(MemorySegment handle, int aux_filter, MemorySegment ids, int count) {
        var mh$ = heif_image_handle_get_list_of_auxiliary_image_IDs.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_list_of_auxiliary_image_IDs", handle, aux_filter, ids, count);
            }
            return (int)mh$.invokeExact(handle, aux_filter, ids, count);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_get_auxiliary_type> ----------------------------------------------
    private static class heif_image_handle_get_auxiliary_type {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_auxiliary_type"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_get_auxiliary_type$descriptor() {
        return heif_image_handle_get_auxiliary_type.DESC;
    }

    public static MethodHandle heif_image_handle_get_auxiliary_type$handle() {
        return heif_image_handle_get_auxiliary_type.HANDLE;
    }

    /**
     * out_type receives a native pointer to the auxiliary type data. Give that same slot to
     * heif_image_handle_free_auxiliary_types to release it.
     */
    public static MemorySegment heif_image_handle_get_auxiliary_type(SegmentAllocator allocator, MemorySegment handle, MemorySegment out_type) {
        var mh$ = heif_image_handle_get_auxiliary_type.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_auxiliary_type", allocator, handle, out_type);
            }
            return (MemorySegment)mh$.invokeExact(allocator, handle, out_type);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_free_auxiliary_types> ----------------------------------------------
    private static class heif_image_handle_free_auxiliary_types {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_free_auxiliary_types"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_free_auxiliary_types$descriptor() {
        return heif_image_handle_free_auxiliary_types.DESC;
    }

    public static MethodHandle heif_image_handle_free_auxiliary_types$handle() {
        return heif_image_handle_free_auxiliary_types.HANDLE;
    }

    /**
     * Releases the memory the native side stored through out_type in
     * heif_image_handle_get_auxiliary_type. Pass the same handle and slot that were used for that
     * call.
     */
    public static void heif_image_handle_free_auxiliary_types(MemorySegment handle, MemorySegment out_type) {
        var mh$ = heif_image_handle_free_auxiliary_types.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_free_auxiliary_types", handle, out_type);
            }
            mh$.invokeExact(handle, out_type);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_get_auxiliary_image_handle> ----------------------------------------------
    private static class heif_image_handle_get_auxiliary_image_handle {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_auxiliary_image_handle"), DESC);

    }

    public static FunctionDescriptor heif_image_handle_get_auxiliary_image_handle$descriptor() {
        return heif_image_handle_get_auxiliary_image_handle.DESC;
    }

    public static MethodHandle heif_image_handle_get_auxiliary_image_handle$handle() {
        return heif_image_handle_get_auxiliary_image_handle.HANDLE;
    }

    /**
     * Like the depth and thumbnail getters, returns a heif_error struct allocated from allocator.
     * The new handle is written through out_auxiliary_handle.
     */
    public static MemorySegment heif_image_handle_get_auxiliary_image_handle(SegmentAllocator allocator, MemorySegment main_image_handle, int auxiliary_id, MemorySegment out_auxiliary_handle) {
        var mh$ = heif_image_handle_get_auxiliary_image_handle.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_auxiliary_image_handle", allocator, main_image_handle, auxiliary_id, out_auxiliary_handle);
            }
            return (MemorySegment)mh$.invokeExact(allocator, main_image_handle, auxiliary_id, out_auxiliary_handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

}
