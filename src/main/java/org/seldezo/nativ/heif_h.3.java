package org.seldezo.nativ;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

/*
 * Native downcall wrappers for seldezo functions, each with its function descriptor and method handle.
 */
public class heif_h {
    
    // Enabled with -Djextract.trace.downcalls=true to trace every native call.
    static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("jextract.trace.downcalls");
    
    /**
     * C int maps to a 32-bit Java int; heif_item_id parameters are passed through this layout as
     * well, so item IDs travel as signed Java ints and values above Integer.MAX_VALUE appear
     * negative on the Java side.
     */
    public static final ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;
    
    /**
     * The target layout is a byte sequence of Long.MAX_VALUE elements so that pointers returned
     * from native code can be read without first reinterpreting them to a size; the real extent is
     * unknown, so reads past the native allocation are not checked here.
     */
    public static final AddressLayout C_POINTER = ValueLayout.ADDRESS
            .withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    
    /**
     * Holder class so the descriptor and downcall handle are built lazily on first use; a missing
     * native symbol fails only when this function is first touched, not when heif_h loads.
     */
    private static class heif_context_is_top_level_image_ID {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER,
            C_INT
        );
        
        /**
         * findOrThrow runs during class initialization of this holder, so an absent symbol
         * surfaces as an initialization error on the first call rather than as a null handle.
         */
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_context_is_top_level_image_ID"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * int heif_context_is_top_level_image_ID(
     *      heif_context *ctx,
     *      heif_item_id id
     * )
     * }
     */
    public static FunctionDescriptor heif_context_is_top_level_image_ID$descriptor() {
        return heif_context_is_top_level_image_ID.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * int heif_context_is_top_level_image_ID(
     *      heif_context *ctx,
     *      heif_item_id id
     * )
     * }
     */
    public static MethodHandle heif_context_is_top_level_image_ID$handle() {
        return heif_context_is_top_level_image_ID.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * int heif_context_is_top_level_image_ID(
     *      heif_context *ctx,
     *      heif_item_id id
     * )
     * }
     */
    public static int heif_context_is_top_level_image_ID(MemorySegment ctx, int id) {
        var mh$ = heif_context_is_top_level_image_ID.HANDLE;
        try {
            // The flag is read once at class load, so changing the system property later has no
            // effect on tracing.
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_is_top_level_image_ID", ctx, id);
            }
            // invokeExact needs the argument and return types to match the descriptor exactly; the
            // cast to int and the (MemorySegment, int) arguments must stay in step with DESC or
            // the call throws a WrongMethodTypeException, which is then wrapped below.
            return (int)mh$.invokeExact(ctx, id);
        } catch (Throwable ex$) {
            // invokeExact declares Throwable, so every failure, including a type mismatch or a
            // closed segment, is rethrown as an AssertionError with the cause attached; callers
            // never see a checked exception.
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Fills ID_array with up to count item IDs; the caller must supply a segment of at least count
     * * 4 bytes, since each ID is a C int.
     */
    private static class heif_context_get_list_of_top_level_image_IDs {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER,
            C_POINTER,
            C_INT
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_context_get_list_of_top_level_image_IDs"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * int heif_context_get_list_of_top_level_image_IDs(
     *      heif_context *ctx,
     *      heif_item_id *ID_array,
     *      int count
     * )
     * }
     */
    public static FunctionDescriptor heif_context_get_list_of_top_level_image_IDs$descriptor() {
        return heif_context_get_list_of_top_level_image_IDs.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * int heif_context_get_list_of_top_level_image_IDs(
     *      heif_context *ctx,
     *      heif_item_id *ID_array,
     *      int count
     * )
     * }
     */
    public static MethodHandle heif_context_get_list_of_top_level_image_IDs$handle() {
        return heif_context_get_list_of_top_level_image_IDs.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * int heif_context_get_list_of_top_level_image_IDs(
     *      heif_context *ctx,
     *      heif_item_id *ID_array,
     *      int count
     * )
     * }
     */
    public static int heif_context_get_list_of_top_level_image_IDs(MemorySegment ctx, MemorySegment ID_array, int count) {
        var mh$ = heif_context_get_list_of_top_level_image_IDs.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_list_of_top_level_image_IDs", ctx, ID_array, count);
            }
            // The returned int is whatever the native function reports, passed through unchanged.
            return (int)mh$.invokeExact(ctx, ID_array, count);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Returns a struct heif_error by value, so the downcall handle takes a SegmentAllocator as an
     * extra leading argument to hold the returned struct.
     */
    private static class heif_context_get_primary_image_ID {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            C_POINTER,
            C_POINTER
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_context_get_primary_image_ID"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * struct heif_error heif_context_get_primary_image_ID(
     *      heif_context *ctx,
     *      heif_item_id *id
     * )
     * }
     */
    public static FunctionDescriptor heif_context_get_primary_image_ID$descriptor() {
        return heif_context_get_primary_image_ID.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * struct heif_error heif_context_get_primary_image_ID(
     *      heif_context *ctx,
     *      heif_item_id *id
     * )
     * }
     */
    public static MethodHandle heif_context_get_primary_image_ID$handle() {
        return heif_context_get_primary_image_ID.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * struct heif_error heif_context_get_primary_image_ID(
     *      heif_context *ctx,
     *      heif_item_id *id
     * )
     * }
     */
    public static MemorySegment heif_context_get_primary_image_ID(SegmentAllocator allocator, MemorySegment ctx, MemorySegment id) {
        var mh$ = heif_context_get_primary_image_ID.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_primary_image_ID", allocator, ctx, id);
            }
            // The allocator is passed first because the linker uses it to allocate the by-value
            // heif_error result; the returned segment lives as long as that allocator's memory
            // does. The id segment must point to writable memory for one 4-byte item ID.
            return (MemorySegment)mh$.invokeExact(allocator, ctx, id);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Same by-value heif_error return as above; the second pointer is an out-parameter that
     * receives a heif_image_handle pointer.
     */
    private static class heif_context_get_primary_image_handle {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            C_POINTER,
            C_POINTER
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_context_get_primary_image_handle"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * struct heif_error heif_context_get_primary_image_handle(
     *      heif_context *ctx,
     *      heif_image_handle **
     * )
     * }
     */
    public static FunctionDescriptor heif_context_get_primary_image_handle$descriptor() {
        return heif_context_get_primary_image_handle.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * struct heif_error heif_context_get_primary_image_handle(
     *      heif_context *ctx,
     *      heif_image_handle **
     * )
     * }
     */
    public static MethodHandle heif_context_get_primary_image_handle$handle() {
        return heif_context_get_primary_image_handle.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * struct heif_error heif_context_get_primary_image_handle(
     *      heif_context *ctx,
     *      heif_image_handle **
     * )
     * }
     */
    public static MemorySegment heif_context_get_primary_image_handle(SegmentAllocator allocator, MemorySegment ctx, MemorySegment out_handle) {
        var mh$ = heif_context_get_primary_image_handle.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_primary_image_handle", allocator, ctx, out_handle);
            }
            // out_handle must be a segment large enough for one native pointer; after a successful
            // call it holds a handle that is later passed to heif_image_handle_release.
            return (MemorySegment)mh$.invokeExact(allocator, ctx, out_handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Returns the handle pointer directly instead of through an out-parameter, so no allocator is
     * needed and no heif_error is reported.
     */
    private static class heif_context_get_primary_image_handle_alloc {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_POINTER,
            C_POINTER
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_context_get_primary_image_handle_alloc"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * struct heif_image_handle *heif_context_get_primary_image_handle_alloc(
     *      heif_context *ctx
     * )
     * }
     */
    public static FunctionDescriptor heif_context_get_primary_image_handle_alloc$descriptor() {
        return heif_context_get_primary_image_handle_alloc.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * struct heif_image_handle *heif_context_get_primary_image_handle_alloc(
     *      heif_context *ctx
     * )
     * }
     */
    public static MethodHandle heif_context_get_primary_image_handle_alloc$handle() {
        return heif_context_get_primary_image_handle_alloc.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * struct heif_image_handle *heif_context_get_primary_image_handle_alloc(
     *      heif_context *ctx
     * )
     * }
     */
    public static MemorySegment heif_context_get_primary_image_handle_alloc(MemorySegment ctx) {
        var mh$ = heif_context_get_primary_image_handle_alloc.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_primary_image_handle_alloc", ctx);
            }
            // The returned pointer carries the C_POINTER target layout, so its segment is sized to
            // Long.MAX_VALUE bytes and must be treated as an opaque handle, not read as data.
            return (MemorySegment)mh$.invokeExact(ctx);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Looks up a handle by item ID; the leading allocator again holds the by-value heif_error, and
     * out_handle receives the handle pointer.
     */
    private static class heif_context_get_image_handle {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            C_POINTER,
            C_INT,
            C_POINTER
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_context_get_image_handle"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * struct heif_error heif_context_get_image_handle(
     *      heif_context *ctx,
     *      heif_item_id id,
     *      heif_image_handle **
     * )
     * }
     */
    public static FunctionDescriptor heif_context_get_image_handle$descriptor() {
        return heif_context_get_image_handle.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * struct heif_error heif_context_get_image_handle(
     *      heif_context *ctx,
     *      heif_item_id id,
     *      heif_image_handle **
     * )
     * }
     */
    public static MethodHandle heif_context_get_image_handle$handle() {
        return heif_context_get_image_handle.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * struct heif_error heif_context_get_image_handle(
     *      heif_context *ctx,
     *      heif_item_id id,
     *      heif_image_handle **
     * )
     * }
     */
    public static MemorySegment heif_context_get_image_handle(SegmentAllocator allocator, MemorySegment ctx, int id, MemorySegment out_handle) {
        var mh$ = heif_context_get_image_handle.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_image_handle", allocator, ctx, id, out_handle);
            }
            // Argument order is allocator, context, id, out pointer, matching DESC with the
            // allocator prepended by the linker for the struct return.
            return (MemorySegment)mh$.invokeExact(allocator, ctx, id, out_handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Void native function, so the descriptor is built with ofVoid and the call result is
     * discarded.
     */
    private static class heif_context_debug_dump_boxes_to_file {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            C_POINTER,
            C_INT
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_context_debug_dump_boxes_to_file"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * void heif_context_debug_dump_boxes_to_file(
     *      heif_context *ctx,
     *      int fd
     * )
     * }
     */
    public static FunctionDescriptor heif_context_debug_dump_boxes_to_file$descriptor() {
        return heif_context_debug_dump_boxes_to_file.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * void heif_context_debug_dump_boxes_to_file(
     *      heif_context *ctx,
     *      int fd
     * )
     * }
     */
    public static MethodHandle heif_context_debug_dump_boxes_to_file$handle() {
        return heif_context_debug_dump_boxes_to_file.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * void heif_context_debug_dump_boxes_to_file(
     *      heif_context *ctx,
     *      int fd
     * )
     * }
     */
    public static void heif_context_debug_dump_boxes_to_file(MemorySegment ctx, int fd) {
        // fd is a native file descriptor number, not a Java stream; it is passed through as a
        // plain int.
        var mh$ = heif_context_debug_dump_boxes_to_file.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_debug_dump_boxes_to_file", ctx, fd);
            }
            mh$.invokeExact(ctx, fd);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Void setter taking a single int limit on the context.
     */
    private static class heif_context_set_maximum_image_size_limit {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            C_POINTER,
            C_INT
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_context_set_maximum_image_size_limit"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * void heif_context_set_maximum_image_size_limit(
     *      heif_context *ctx,
     *      int maximum_width
     * )
     * }
     */
    public static FunctionDescriptor heif_context_set_maximum_image_size_limit$descriptor() {
        return heif_context_set_maximum_image_size_limit.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * void heif_context_set_maximum_image_size_limit(
     *      heif_context *ctx,
     *      int maximum_width
     * )
     * }
     */
    public static MethodHandle heif_context_set_maximum_image_size_limit$handle() {
        return heif_context_set_maximum_image_size_limit.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * void heif_context_set_maximum_image_size_limit(
     *      heif_context *ctx,
     *      int maximum_width
     * )
     * }
     */
    public static void heif_context_set_maximum_image_size_limit(MemorySegment ctx, int maximum_width) {
        var mh$ = heif_context_set_maximum_image_size_limit.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_set_maximum_image_size_limit", ctx, maximum_width);
            }
            mh$.invokeExact(ctx, maximum_width);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Void setter; the thread count is forwarded unchanged, with no range check on the Java side.
     */
    private static class heif_context_set_max_decoding_threads {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            C_POINTER,
            C_INT
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_context_set_max_decoding_threads"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * void heif_context_set_max_decoding_threads(
     *      heif_context *ctx,
     *      int max_threads
     * )
     * }
     */
    public static FunctionDescriptor heif_context_set_max_decoding_threads$descriptor() {
        return heif_context_set_max_decoding_threads.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * void heif_context_set_max_decoding_threads(
     *      heif_context *ctx,
     *      int max_threads
     * )
     * }
     */
    public static MethodHandle heif_context_set_max_decoding_threads$handle() {
        return heif_context_set_max_decoding_threads.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * void heif_context_set_max_decoding_threads(
     *      heif_context *ctx,
     *      int max_threads
     * )
     * }
     */
    public static void heif_context_set_max_decoding_threads(MemorySegment ctx, int max_threads) {
        var mh$ = heif_context_set_max_decoding_threads.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_set_max_decoding_threads", ctx, max_threads);
            }
            mh$.invokeExact(ctx, max_threads);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Releases a handle obtained from one of the getters above; the same handle must not be used
     * after this call.
     */
    private static class heif_image_handle_release {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            C_POINTER
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_image_handle_release"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * void heif_image_handle_release(
     *      heif_image_handle *
     * )
     * }
     */
    public static FunctionDescriptor heif_image_handle_release$descriptor() {
        return heif_image_handle_release.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * void heif_image_handle_release(
     *      heif_image_handle *
     * )
     * }
     */
    public static MethodHandle heif_image_handle_release$handle() {
        return heif_image_handle_release.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * void heif_image_handle_release(
     *      heif_image_handle *
     * )
     * }
     */
    public static void heif_image_handle_release(MemorySegment handle) {
        var mh$ = heif_image_handle_release.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_release", handle);
            }
            // Invoked with no cast because the descriptor has no return value, so invokeExact must
            // be typed as returning void.
            mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * The handle getters below all share the same shape, one pointer in and one int out, and
     * differ only in the native symbol they bind.
     */
    private static class heif_image_handle_is_primary_image {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_image_handle_is_primary_image"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * int heif_image_handle_is_primary_image(
     *      heif_image_handle *handle
     * )
     * }
     */
    public static FunctionDescriptor heif_image_handle_is_primary_image$descriptor() {
        return heif_image_handle_is_primary_image.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * int heif_image_handle_is_primary_image(
     *      heif_image_handle *handle
     * )
     * }
     */
    public static MethodHandle heif_image_handle_is_primary_image$handle() {
        return heif_image_handle_is_primary_image.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * int heif_image_handle_is_primary_image(
     *      heif_image_handle *handle
     * )
     * }
     */
    public static int heif_image_handle_is_primary_image(MemorySegment handle) {
        // The int result is passed through as the native function returns it; no conversion to
        // boolean is done here.
        var mh$ = heif_image_handle_is_primary_image.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_is_primary_image", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_handle_get_width {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_image_handle_get_width"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * int heif_image_handle_get_width(
     *      heif_image_handle *handle
     * )
     * }
     */
    public static FunctionDescriptor heif_image_handle_get_width$descriptor() {
        return heif_image_handle_get_width.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * int heif_image_handle_get_width(
     *      heif_image_handle *handle
     * )
     * }
     */
    public static MethodHandle heif_image_handle_get_width$handle() {
        return heif_image_handle_get_width.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * int heif_image_handle_get_width(
     *      heif_image_handle *handle
     * )
     * }
     */
    public static int heif_image_handle_get_width(MemorySegment handle) {
        var mh$ = heif_image_handle_get_width.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_width", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_handle_get_height {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_image_handle_get_height"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * int heif_image_handle_get_height(
     *      heif_image_handle *handle
     * )
     * }
     */
    public static FunctionDescriptor heif_image_handle_get_height$descriptor() {
        return heif_image_handle_get_height.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * int heif_image_handle_get_height(
     *      heif_image_handle *handle
     * )
     * }
     */
    public static MethodHandle heif_image_handle_get_height$handle() {
        return heif_image_handle_get_height.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * int heif_image_handle_get_height(
     *      heif_image_handle *handle
     * )
     * }
     */
    public static int heif_image_handle_get_height(MemorySegment handle) {
        var mh$ = heif_image_handle_get_height.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_height", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_handle_has_alpha_channel {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_image_handle_has_alpha_channel"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * int heif_image_handle_has_alpha_channel(
     *      heif_image_handle *
     * )
     * }
     */
    public static FunctionDescriptor heif_image_handle_has_alpha_channel$descriptor() {
        return heif_image_handle_has_alpha_channel.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * int heif_image_handle_has_alpha_channel(
     *      heif_image_handle *
     * )
     * }
     */
    public static MethodHandle heif_image_handle_has_alpha_channel$handle() {
        return heif_image_handle_has_alpha_channel.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * int heif_image_handle_has_alpha_channel(
     *      heif_image_handle *
     * )
     * }
     */
    public static int heif_image_handle_has_alpha_channel(MemorySegment handle) {
        var mh$ = heif_image_handle_has_alpha_channel.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_has_alpha_channel", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_handle_is_premultiplied_alpha {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_image_handle_is_premultiplied_alpha"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * int heif_image_handle_is_premultiplied_alpha(
     *      heif_image_handle *
     * )
     * }
     */
    public static FunctionDescriptor heif_image_handle_is_premultiplied_alpha$descriptor() {
        return heif_image_handle_is_premultiplied_alpha.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * int heif_image_handle_is_premultiplied_alpha(
     *      heif_image_handle *
     * )
     * }
     */
    public static MethodHandle heif_image_handle_is_premultiplied_alpha$handle() {
        return heif_image_handle_is_premultiplied_alpha.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * int heif_image_handle_is_premultiplied_alpha(
     *      heif_image_handle *
     * )
     * }
     */
    public static int heif_image_handle_is_premultiplied_alpha(MemorySegment handle) {
        var mh$ = heif_image_handle_is_premultiplied_alpha.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_is_premultiplied_alpha", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Bit depth queries return a plain int from native code with no validation on the Java side.
     */
    private static class heif_image_handle_get_luma_bits_per_pixel {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_image_handle_get_luma_bits_per_pixel"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * int heif_image_handle_get_luma_bits_per_pixel(
     *      heif_image_handle *
     * )
     * }
     */
    public static FunctionDescriptor heif_image_handle_get_luma_bits_per_pixel$descriptor() {
        return heif_image_handle_get_luma_bits_per_pixel.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * int heif_image_handle_get_luma_bits_per_pixel(
     *      heif_image_handle *
     * )
     * }
     */
    public static MethodHandle heif_image_handle_get_luma_bits_per_pixel$handle() {
        return heif_image_handle_get_luma_bits_per_pixel.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * int heif_image_handle_get_luma_bits_per_pixel(
     *      heif_image_handle *
     * )
     * }
     */
    public static int heif_image_handle_get_luma_bits_per_pixel(MemorySegment handle) {
        var mh$ = heif_image_handle_get_luma_bits_per_pixel.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_luma_bits_per_pixel", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_handle_get_chroma_bits_per_pixel {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_image_handle_get_chroma_bits_per_pixel"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * int heif_image_handle_get_chroma_bits_per_pixel(
     *      heif_image_handle *
     * )
     * }
     */
    public static FunctionDescriptor heif_image_handle_get_chroma_bits_per_pixel$descriptor() {
        return heif_image_handle_get_chroma_bits_per_pixel.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * int heif_image_handle_get_chroma_bits_per_pixel(
     *      heif_image_handle *
     * )
     * }
     */
    public static MethodHandle heif_image_handle_get_chroma_bits_per_pixel$handle() {
        return heif_image_handle_get_chroma_bits_per_pixel.HANDLE;
    }
    
    /**
     * Call for:
     * {@snippet lang = c:
     * int heif_image_handle_get_chroma_bits_per_pixel(
     *      heif_image_handle *
     * )
     * }
     */
    public static int heif_image_handle_get_chroma_bits_per_pixel(MemorySegment handle) {
        var mh$ = heif_image_handle_get_chroma_bits_per_pixel.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_chroma_bits_per_pixel", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Same pointer-in, int-out shape as the width and height getters, bound to its own native
     * symbol.
     */
    private static class heif_image_handle_get_ispe_width {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );
        
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
                findOrThrow("heif_image_handle_get_ispe_width"),
                DESC);
    }
    
    /**
     * Function descriptor for:
     * {@snippet lang = c:
     * int heif_image_handle_get_ispe_width(
     *      heif_image_handle *handle
     * )
     * }
     */
    public static FunctionDescriptor heif_image_handle_get_ispe_width$descriptor() {
        return heif_image_handle_get_ispe_width.DESC;
    }
    
    /**
     * Downcall method handle for:
     * {@snippet lang = c:
     * int heif_image_handle_get_ispe_width(
     *      heif_image_handle *handle
     * )
     * }
     */
    public static MethodHandle heif_image_handle_get_ispe_width$handle() {
        return heif_image_handle_get_ispe_width.HANDLE;
    }
    
}
