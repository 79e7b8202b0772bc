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
 * Downcall handles and wrapper methods for native seldezo functions.
 */
public class heif_h {

    /**
     * This is read once, when the class initializes. Setting the system property after heif_h has
     * loaded has no effect on tracing.
     */
    static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("jextract.trace.downcalls");

    public static final ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;
    /**
     * The target layout is a byte sequence of Long.MAX_VALUE elements, so pointers returned
     * through this layout can be read without a reinterpret call. This size is only an upper
     * bound, not the real length of the native buffer, so any read past the true end is not
     * caught.
     */
    public static final AddressLayout C_POINTER = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(java.lang.Long.MAX_VALUE, ValueLayout.JAVA_BYTE));

    /**
     * Each holder class does its symbol lookup and linking in its static initializer, so the work
     * happens on the first call of that function, not when heif_h loads. If findOrThrow throws
     * there, the first caller gets ExceptionInInitializerError, and later callers get
     * NoClassDefFoundError.
     */
    private static class heif_encoder_set_parameter_integer {
        /**
         * The return layout is the heif_error struct, returned by value. Because of that, the
         * linked handle takes a SegmentAllocator as an extra first argument, which the wrapper
         * below passes on.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        /**
         * The argument order and layouts of DESC must match the native signature exactly. A
         * mismatch is not detected here and shows up as corrupted arguments or a crash at call
         * time.
         */
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_set_parameter_integer"),
            DESC);
    }


    public static FunctionDescriptor heif_encoder_set_parameter_integer$descriptor() {
        return heif_encoder_set_parameter_integer.DESC;
    }

    public static MethodHandle heif_encoder_set_parameter_integer$handle() {
        return heif_encoder_set_parameter_integer.HANDLE;
    }

    /**
     * The allocator provides the memory for the returned heif_error struct, so the lifetime of the
     * returned segment is the allocator's lifetime. Read the result before that arena closes. The
     * value is passed as a C int, so the full Java int range reaches native code unchanged.
     */
    public static MemorySegment heif_encoder_set_parameter_integer(SegmentAllocator allocator, MemorySegment encoder, MemorySegment parameter_name, int value) {
        var mh$ = heif_encoder_set_parameter_integer.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_set_parameter_integer", allocator, encoder, parameter_name, value);
            }
            // invokeExact needs the static call type to match the handle type exactly, including
            // the MemorySegment cast on the result. If a parameter type is changed without
            // changing DESC, the call fails with WrongMethodTypeException, which is then wrapped
            // below.
            return (MemorySegment) mh$.invokeExact(allocator, encoder, parameter_name, value);
        } catch (Throwable ex$) {
           // Every Throwable, including type mismatches and errors raised during linking, is
           // turned into an AssertionError. Callers therefore never see a checked exception from
           // these wrappers.
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_get_parameter_integer {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_get_parameter_integer"),
            DESC);
    }


    public static FunctionDescriptor heif_encoder_get_parameter_integer$descriptor() {
        return heif_encoder_get_parameter_integer.DESC;
    }

    public static MethodHandle heif_encoder_get_parameter_integer$handle() {
        return heif_encoder_get_parameter_integer.HANDLE;
    }

    /**
     * value is an out pointer that native code writes the integer into. It must point to at least
     * C_INT-sized memory that stays valid for the whole call.
     */
    public static MemorySegment heif_encoder_get_parameter_integer(SegmentAllocator allocator, MemorySegment encoder, MemorySegment parameter_name, MemorySegment value) {
        var mh$ = heif_encoder_get_parameter_integer.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_get_parameter_integer", allocator, encoder, parameter_name, value);
            }
            return (MemorySegment) mh$.invokeExact(allocator, encoder, parameter_name, value);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_parameter_integer_valid_range {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_parameter_integer_valid_range"),
            DESC);
    }


    public static FunctionDescriptor heif_encoder_parameter_integer_valid_range$descriptor() {
        return heif_encoder_parameter_integer_valid_range.DESC;
    }

    public static MethodHandle heif_encoder_parameter_integer_valid_range$handle() {
        return heif_encoder_parameter_integer_valid_range.HANDLE;
    }

    /**
     * have_minimum_maximum, minimum and maximum are out pointers, filled in by native code.
     */
    public static MemorySegment heif_encoder_parameter_integer_valid_range(SegmentAllocator allocator, MemorySegment encoder, MemorySegment parameter_name, MemorySegment have_minimum_maximum, MemorySegment minimum, MemorySegment maximum) {
        var mh$ = heif_encoder_parameter_integer_valid_range.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_parameter_integer_valid_range", allocator, encoder, parameter_name, have_minimum_maximum, minimum, maximum);
            }
            return (MemorySegment) mh$.invokeExact(allocator, encoder, parameter_name, have_minimum_maximum, minimum, maximum);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_set_parameter_boolean {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_set_parameter_boolean"),
            DESC);
    }


    public static FunctionDescriptor heif_encoder_set_parameter_boolean$descriptor() {
        return heif_encoder_set_parameter_boolean.DESC;
    }

    public static MethodHandle heif_encoder_set_parameter_boolean$handle() {
        return heif_encoder_set_parameter_boolean.HANDLE;
    }

    /**
     * The boolean is passed as a C int, not a Java boolean, because the descriptor uses C_INT.
     * Callers pass 0 or 1.
     */
    public static MemorySegment heif_encoder_set_parameter_boolean(SegmentAllocator allocator, MemorySegment encoder, MemorySegment parameter_name, int value) {
        var mh$ = heif_encoder_set_parameter_boolean.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_set_parameter_boolean", allocator, encoder, parameter_name, value);
            }
            return (MemorySegment) mh$.invokeExact(allocator, encoder, parameter_name, value);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_get_parameter_boolean {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_get_parameter_boolean"),
            DESC);
    }


    public static FunctionDescriptor heif_encoder_get_parameter_boolean$descriptor() {
        return heif_encoder_get_parameter_boolean.DESC;
    }

    public static MethodHandle heif_encoder_get_parameter_boolean$handle() {
        return heif_encoder_get_parameter_boolean.HANDLE;
    }

    public static MemorySegment heif_encoder_get_parameter_boolean(SegmentAllocator allocator, MemorySegment encoder, MemorySegment parameter_name, MemorySegment value) {
        var mh$ = heif_encoder_get_parameter_boolean.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_get_parameter_boolean", allocator, encoder, parameter_name, value);
            }
            return (MemorySegment) mh$.invokeExact(allocator, encoder, parameter_name, value);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_set_parameter_string {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_set_parameter_string"),
            DESC);
    }


    public static FunctionDescriptor heif_encoder_set_parameter_string$descriptor() {
        return heif_encoder_set_parameter_string.DESC;
    }

    public static MethodHandle heif_encoder_set_parameter_string$handle() {
        return heif_encoder_set_parameter_string.HANDLE;
    }

    public static MemorySegment heif_encoder_set_parameter_string(SegmentAllocator allocator, MemorySegment encoder, MemorySegment parameter_name, MemorySegment value) {
        var mh$ = heif_encoder_set_parameter_string.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_set_parameter_string", allocator, encoder, parameter_name, value);
            }
            return (MemorySegment) mh$.invokeExact(allocator, encoder, parameter_name, value);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_get_parameter_string {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_get_parameter_string"),
            DESC);
    }


    public static FunctionDescriptor heif_encoder_get_parameter_string$descriptor() {
        return heif_encoder_get_parameter_string.DESC;
    }

    public static MethodHandle heif_encoder_get_parameter_string$handle() {
        return heif_encoder_get_parameter_string.HANDLE;
    }

    /**
     * value_size is the capacity of the caller's value buffer, passed as a C int. The buffer must
     * be at least that many bytes long, or native code can write past it.
     */
    public static MemorySegment heif_encoder_get_parameter_string(SegmentAllocator allocator, MemorySegment encoder, MemorySegment parameter_name, MemorySegment value, int value_size) {
        var mh$ = heif_encoder_get_parameter_string.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_get_parameter_string", allocator, encoder, parameter_name, value, value_size);
            }
            return (MemorySegment) mh$.invokeExact(allocator, encoder, parameter_name, value, value_size);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_parameter_string_valid_values {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_parameter_string_valid_values"),
            DESC);
    }


    public static FunctionDescriptor heif_encoder_parameter_string_valid_values$descriptor() {
        return heif_encoder_parameter_string_valid_values.DESC;
    }

    public static MethodHandle heif_encoder_parameter_string_valid_values$handle() {
        return heif_encoder_parameter_string_valid_values.HANDLE;
    }

    /**
     * out_stringarray is an out pointer that receives a native address. Through C_POINTER that
     * address is exposed as an unbounded segment.
     */
    public static MemorySegment heif_encoder_parameter_string_valid_values(SegmentAllocator allocator, MemorySegment encoder, MemorySegment parameter_name, MemorySegment out_stringarray) {
        var mh$ = heif_encoder_parameter_string_valid_values.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_parameter_string_valid_values", allocator, encoder, parameter_name, out_stringarray);
            }
            return (MemorySegment) mh$.invokeExact(allocator, encoder, parameter_name, out_stringarray);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_parameter_integer_valid_values {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_parameter_integer_valid_values"),
            DESC);
    }


    public static FunctionDescriptor heif_encoder_parameter_integer_valid_values$descriptor() {
        return heif_encoder_parameter_integer_valid_values.DESC;
    }

    public static MethodHandle heif_encoder_parameter_integer_valid_values$handle() {
        return heif_encoder_parameter_integer_valid_values.HANDLE;
    }

    /**
     * This call uses six out pointers: have_minimum, have_maximum, minimum, maximum,
     * num_valid_values and out_integer_array. All of them must be writable for the duration of the
     * call.
     */
    public static MemorySegment heif_encoder_parameter_integer_valid_values(SegmentAllocator allocator, MemorySegment encoder, MemorySegment parameter_name, MemorySegment have_minimum, MemorySegment have_maximum, MemorySegment minimum, MemorySegment maximum, MemorySegment num_valid_values, MemorySegment out_integer_array) {
        var mh$ = heif_encoder_parameter_integer_valid_values.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_parameter_integer_valid_values", allocator, encoder, parameter_name, have_minimum, have_maximum, minimum, maximum, num_valid_values, out_integer_array);
            }
            return (MemorySegment) mh$.invokeExact(allocator, encoder, parameter_name, have_minimum, have_maximum, minimum, maximum, num_valid_values, out_integer_array);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_set_parameter {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_set_parameter"),
            DESC);
    }


    public static FunctionDescriptor heif_encoder_set_parameter$descriptor() {
        return heif_encoder_set_parameter.DESC;
    }

    public static MethodHandle heif_encoder_set_parameter$handle() {
        return heif_encoder_set_parameter.HANDLE;
    }

    public static MemorySegment heif_encoder_set_parameter(SegmentAllocator allocator, MemorySegment encoder, MemorySegment parameter_name, MemorySegment value) {
        var mh$ = heif_encoder_set_parameter.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_set_parameter", allocator, encoder, parameter_name, value);
            }
            return (MemorySegment) mh$.invokeExact(allocator, encoder, parameter_name, value);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_get_parameter {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_get_parameter"),
            DESC);
    }


    public static FunctionDescriptor heif_encoder_get_parameter$descriptor() {
        return heif_encoder_get_parameter.DESC;
    }

    public static MethodHandle heif_encoder_get_parameter$handle() {
        return heif_encoder_get_parameter.HANDLE;
    }

    /**
     * value_size gives the capacity of the value_ptr buffer in bytes.
     */
    public static MemorySegment heif_encoder_get_parameter(SegmentAllocator allocator, MemorySegment encoder, MemorySegment parameter_name, MemorySegment value_ptr, int value_size) {
        var mh$ = heif_encoder_get_parameter.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_get_parameter", allocator, encoder, parameter_name, value_ptr, value_size);
            }
            return (MemorySegment) mh$.invokeExact(allocator, encoder, parameter_name, value_ptr, value_size);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * This descriptor returns a plain C int rather than a struct. For that reason, the matching
     * wrapper takes no SegmentAllocator.
     */
    private static class heif_encoder_has_default {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_has_default"),
            DESC);
    }


    public static FunctionDescriptor heif_encoder_has_default$descriptor() {
        return heif_encoder_has_default.DESC;
    }

    public static MethodHandle heif_encoder_has_default$handle() {
        return heif_encoder_has_default.HANDLE;
    }

    public static int heif_encoder_has_default(MemorySegment encoder, MemorySegment parameter_name) {
        var mh$ = heif_encoder_has_default.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_has_default", encoder, parameter_name);
            }
            return (int) mh$.invokeExact(encoder, parameter_name);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Variadic invoker class for heif_encoding_options_alloc; the argument layouts are fixed per invoker.
     */
    public static class heif_encoding_options_alloc {
        private final MethodHandle handle;
        private final FunctionDescriptor descriptor;
        private final MethodHandle spreader;

        private heif_encoding_options_alloc(MethodHandle handle, FunctionDescriptor descriptor, MethodHandle spreader) {
            this.handle = handle;
            this.descriptor = descriptor;
            this.spreader = spreader;
        }

        private static final FunctionDescriptor BASE_DESC = FunctionDescriptor.of(
            heif_h.C_POINTER
        );

        private static final MemorySegment ADDR = heif_h.findOrThrow("heif_encoding_options_alloc");

        /**
         * Linking happens on every makeInvoker call, so keep the returned invoker and reuse it
         * rather than building one per call.
         */
        public static heif_encoding_options_alloc makeInvoker(MemoryLayout... variadicLayouts) {
            var desc$ = BASE_DESC.appendArgumentLayouts(variadicLayouts);
            // The first variadic index equals the number of fixed arguments. BASE_DESC has none,
            // so it is 0 here, and every appended layout is passed using the variadic calling
            // convention.
            var fva$ = Linker.Option.firstVariadicArg(BASE_DESC.argumentLayouts().size());
            var mh$ = Linker.nativeLinker().downcallHandle(ADDR, desc$, fva$);
            // The spreader takes an Object[] whose length must equal variadicLayouts.length. For
            // example, an invoker built from two layouts must be called as apply(a, b), with
            // exactly two arguments.
            var spreader$ = mh$.asSpreader(Object[].class, variadicLayouts.length);
            return new heif_encoding_options_alloc(mh$, desc$, spreader$);
        }

       public MethodHandle handle() { return handle; }

       public FunctionDescriptor descriptor() { return descriptor; }

        /**
         * Calling with the wrong number of arguments raises IllegalArgumentException, and a wrong
         * argument type raises ClassCastException. Both are rethrown unchanged so the caller sees
         * the real misuse. All other throwables are wrapped in AssertionError.
         */
        public MemorySegment apply(Object... args) {
            try {
                if (heif_h.TRACE_DOWNCALLS) {
                    heif_h.traceDowncall("heif_encoding_options_alloc", args);
                }
                return (MemorySegment) this.spreader.invokeExact(args);
            } catch (IllegalArgumentException | ClassCastException ex$) {
                throw ex$;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    private static class heif_encoding_options_free {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoding_options_free"),
            DESC);
    }


    public static FunctionDescriptor heif_encoding_options_free$descriptor() {
        return heif_encoding_options_free.DESC;
    }

    public static MethodHandle heif_encoding_options_free$handle() {
        return heif_encoding_options_free.HANDLE;
    }

    /**
     * This is a void native call, so invokeExact is used without a result cast. Adding a cast
     * would change the call type and make the call fail.
     */
    public static void heif_encoding_options_free(MemorySegment options) {
        var mh$ = heif_encoding_options_free.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoding_options_free", options);
            }
            mh$.invokeExact(options);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_context_encode_image {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_context_encode_image"),
            DESC);
    }


    public static FunctionDescriptor heif_context_encode_image$descriptor() {
        return heif_context_encode_image.DESC;
    }

    public static MethodHandle heif_context_encode_image$handle() {
        return heif_context_encode_image.HANDLE;
    }

    /**
     * context, image, encoder and options are passed to native code as raw addresses.
     * out_image_handle is an out pointer written by native code. The returned heif_error segment
     * lives in memory taken from allocator.
     */
    public static MemorySegment heif_context_encode_image(SegmentAllocator allocator, MemorySegment context, MemorySegment image, MemorySegment encoder, MemorySegment options, MemorySegment out_image_handle) {
        var mh$ = heif_context_encode_image.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_encode_image", allocator, context, image, encoder, options, out_image_handle);
            }
            return (MemorySegment) mh$.invokeExact(allocator, context, image, encoder, options, out_image_handle);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * The holder links the handle on first access, like the other holder classes. Nothing in this
     * class reads DESC or HANDLE from it, so the lookup does not run while this class is used.
     */
    private static class heif_context_set_primary_image {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_context_set_primary_image"),
            DESC);
    }

}
