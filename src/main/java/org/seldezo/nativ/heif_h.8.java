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
     * This flag is read once, when heif_h is initialised. Setting the system property after that
     * has no effect on tracing.
     */
    static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("jextract.trace.downcalls");

    public static final ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;
    /**
     * The target layout is a byte sequence of Long.MAX_VALUE elements, so any pointer returned
     * through this layout comes back as a segment of effectively unbounded size. Callers can read
     * a returned C string or array without calling reinterpret first. Bounds checks on that
     * segment therefore never stop a read past the real native object.
     */
    public static final AddressLayout C_POINTER = ValueLayout.ADDRESS
        .withTargetLayout(MemoryLayout.sequenceLayout(java.lang.Long.MAX_VALUE, ValueLayout.JAVA_BYTE));

    private static final int heif_encoder_parameter_type_integer = 1;
    private static final int heif_encoder_parameter_type_boolean = 2;
    private static final int heif_encoder_parameter_type_string = 3;

    /**
     * Each holder class resolves its symbol and builds its downcall handle only when the holder is
     * first touched. A missing native symbol therefore surfaces on the first use of that one
     * function, not when heif_h is loaded.
     */
    private static class heif_encoder_descriptor_supports_lossy_compression {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        /**
         * The handle's Java type comes from DESC: a pointer parameter maps to MemorySegment and
         * the int return maps to int. Every invokeExact call against this handle must match that
         * type exactly.
         */
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_descriptor_supports_lossy_compression"),
            DESC);
    }

    /**
     * {@snippet :
     * int heif_encoder_descriptor_supports_lossy_compression(struct heif_encoder_descriptor *);
     * }
     */
    public static FunctionDescriptor heif_encoder_descriptor_supports_lossy_compression$descriptor() {
        return heif_encoder_descriptor_supports_lossy_compression.DESC;
    }

    /**
     * {@snippet :
     * int heif_encoder_descriptor_supports_lossy_compression(struct heif_encoder_descriptor *);
     * }
     */
    public static MethodHandle heif_encoder_descriptor_supports_lossy_compression$handle() {
        return heif_encoder_descriptor_supports_lossy_compression.HANDLE;
    }

    /**
     * {@snippet :
     * int heif_encoder_descriptor_supports_lossy_compression(struct heif_encoder_descriptor *);
     * }
     */
    public static int heif_encoder_descriptor_supports_lossy_compression(MemorySegment descriptor) {
        var mh$ = heif_encoder_descriptor_supports_lossy_compression.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_descriptor_supports_lossy_compression", descriptor);
            }
            // invokeExact needs the exact static return type at the call site. Without the (int)
            // cast the call site type would not match the handle, and a WrongMethodTypeException
            // would be thrown and rewrapped below.
            return (int)mh$.invokeExact(descriptor);
        } catch (Throwable ex$) {
            // Every Throwable, including a type mismatch on the handle, is turned into an
            // unchecked AssertionError, so callers never see a checked exception from this
            // wrapper.
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_descriptor_supports_lossless_compression {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_descriptor_supports_lossless_compression"),
            DESC);
    }

    /**
     * {@snippet :
     * int heif_encoder_descriptor_supports_lossless_compression(struct heif_encoder_descriptor *);
     * }
     */
    public static FunctionDescriptor heif_encoder_descriptor_supports_lossless_compression$descriptor() {
        return heif_encoder_descriptor_supports_lossless_compression.DESC;
    }

    /**
     * {@snippet :
     * int heif_encoder_descriptor_supports_lossless_compression(struct heif_encoder_descriptor *);
     * }
     */
    public static MethodHandle heif_encoder_descriptor_supports_lossless_compression$handle() {
        return heif_encoder_descriptor_supports_lossless_compression.HANDLE;
    }

    /**
     * {@snippet :
     * int heif_encoder_descriptor_supports_lossless_compression(struct heif_encoder_descriptor *);
     * }
     */
    public static int heif_encoder_descriptor_supports_lossless_compression(MemorySegment descriptor) {
        var mh$ = heif_encoder_descriptor_supports_lossless_compression.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_descriptor_supports_lossless_compression", descriptor);
            }
            return (int)mh$.invokeExact(descriptor);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * The first descriptor element is the heif_error struct layout, returned by value. For a
     * struct return the linker adds a leading SegmentAllocator parameter to the handle, and that
     * allocator supplies the memory for the returned struct.
     */
    private static class heif_context_get_encoder {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_context_get_encoder"),
            DESC);
    }

    /**
     * {@snippet :
     * struct heif_error heif_context_get_encoder(const struct heif_context *, const struct heif_encoder_descriptor *, struct heif_encoder **);
     * }
     */
    public static FunctionDescriptor heif_context_get_encoder$descriptor() {
        return heif_context_get_encoder.DESC;
    }

    /**
     * {@snippet :
     * struct heif_error heif_context_get_encoder(const struct heif_context *, const struct heif_encoder_descriptor *, struct heif_encoder **);
     * }
     */
    public static MethodHandle heif_context_get_encoder$handle() {
        return heif_context_get_encoder.HANDLE;
    }

    /**
     * {@snippet :
     * struct heif_error heif_context_get_encoder(const struct heif_context *, const struct heif_encoder_descriptor *, struct heif_encoder **);
     * }
     */
    public static MemorySegment heif_context_get_encoder(SegmentAllocator allocator, MemorySegment context, MemorySegment descriptor, MemorySegment out_encoder) {
        var mh$ = heif_context_get_encoder.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_encoder", allocator, context, descriptor, out_encoder);
            }
            // The argument order and types must match the handle exactly: allocator first, then
            // the three pointers as laid out in DESC.
            return (MemorySegment)mh$.invokeExact(allocator, context, descriptor, out_encoder);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_have_decoder_for_format {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_have_decoder_for_format"),
            DESC);
    }

    /**
     * {@snippet :
     * int heif_have_decoder_for_format(enum heif_compression_format);
     * }
     */
    public static FunctionDescriptor heif_have_decoder_for_format$descriptor() {
        return heif_have_decoder_for_format.DESC;
    }

    /**
     * {@snippet :
     * int heif_have_decoder_for_format(enum heif_compression_format);
     * }
     */
    public static MethodHandle heif_have_decoder_for_format$handle() {
        return heif_have_decoder_for_format.HANDLE;
    }

    /**
     * {@snippet :
     * int heif_have_decoder_for_format(enum heif_compression_format);
     * }
     */
    public static int heif_have_decoder_for_format(int format) {
        var mh$ = heif_have_decoder_for_format.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_have_decoder_for_format", format);
            }
            return (int)mh$.invokeExact(format);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_have_encoder_for_format {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_have_encoder_for_format"),
            DESC);
    }

    /**
     * {@snippet :
     * int heif_have_encoder_for_format(enum heif_compression_format);
     * }
     */
    public static FunctionDescriptor heif_have_encoder_for_format$descriptor() {
        return heif_have_encoder_for_format.DESC;
    }

    /**
     * {@snippet :
     * int heif_have_encoder_for_format(enum heif_compression_format);
     * }
     */
    public static MethodHandle heif_have_encoder_for_format$handle() {
        return heif_have_encoder_for_format.HANDLE;
    }

    /**
     * {@snippet :
     * int heif_have_encoder_for_format(enum heif_compression_format);
     * }
     */
    public static int heif_have_encoder_for_format(int format) {
        var mh$ = heif_have_encoder_for_format.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_have_encoder_for_format", format);
            }
            return (int)mh$.invokeExact(format);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * The compression format enum sits in the middle slot as C_INT. The handle type is therefore
     * (SegmentAllocator, MemorySegment, int, MemorySegment) returning MemorySegment.
     */
    private static class heif_context_get_encoder_for_format {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_context_get_encoder_for_format"),
            DESC);
    }

    /**
     * {@snippet :
     * struct heif_error heif_context_get_encoder_for_format(const struct heif_context *, enum heif_compression_format, struct heif_encoder **);
     * }
     */
    public static FunctionDescriptor heif_context_get_encoder_for_format$descriptor() {
        return heif_context_get_encoder_for_format.DESC;
    }

    /**
     * {@snippet :
     * struct heif_error heif_context_get_encoder_for_format(const struct heif_context *, enum heif_compression_format, struct heif_encoder **);
     * }
     */
    public static MethodHandle heif_context_get_encoder_for_format$handle() {
        return heif_context_get_encoder_for_format.HANDLE;
    }

    /**
     * {@snippet :
     * struct heif_error heif_context_get_encoder_for_format(const struct heif_context *, enum heif_compression_format, struct heif_encoder **);
     * }
     */
    public static MemorySegment heif_context_get_encoder_for_format(SegmentAllocator allocator, MemorySegment context, int format, MemorySegment out_encoder) {
        var mh$ = heif_context_get_encoder_for_format.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_encoder_for_format", allocator, context, format, out_encoder);
            }
            return (MemorySegment)mh$.invokeExact(allocator, context, format, out_encoder);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * ofVoid gives a handle that returns void, so the call below uses invokeExact as a statement
     * with no cast.
     */
    private static class heif_encoder_release {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_release"),
            DESC);
    }

    /**
     * {@snippet :
     * void heif_encoder_release(struct heif_encoder *);
     * }
     */
    public static FunctionDescriptor heif_encoder_release$descriptor() {
        return heif_encoder_release.DESC;
    }

    /**
     * {@snippet :
     * void heif_encoder_release(struct heif_encoder *);
     * }
     */
    public static MethodHandle heif_encoder_release$handle() {
        return heif_encoder_release.HANDLE;
    }

    /**
     * {@snippet :
     * void heif_encoder_release(struct heif_encoder *);
     * }
     */
    public static void heif_encoder_release(MemorySegment encoder) {
        var mh$ = heif_encoder_release.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_release", encoder);
            }
            mh$.invokeExact(encoder);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_get_name {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_get_name"),
            DESC);
    }

    /**
     * {@snippet :
     * const char *heif_encoder_get_name(const struct heif_encoder *);
     * }
     */
    public static FunctionDescriptor heif_encoder_get_name$descriptor() {
        return heif_encoder_get_name.DESC;
    }

    /**
     * {@snippet :
     * const char *heif_encoder_get_name(const struct heif_encoder *);
     * }
     */
    public static MethodHandle heif_encoder_get_name$handle() {
        return heif_encoder_get_name.HANDLE;
    }

    /**
     * {@snippet :
     * const char *heif_encoder_get_name(const struct heif_encoder *);
     * }
     */
    public static MemorySegment heif_encoder_get_name(MemorySegment encoder) {
        var mh$ = heif_encoder_get_name.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_get_name", encoder);
            }
            return (MemorySegment)mh$.invokeExact(encoder);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_set_lossy_quality {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_set_lossy_quality"),
            DESC);
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_set_lossy_quality(struct heif_encoder *, int);
     * }
     */
    public static FunctionDescriptor heif_encoder_set_lossy_quality$descriptor() {
        return heif_encoder_set_lossy_quality.DESC;
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_set_lossy_quality(struct heif_encoder *, int);
     * }
     */
    public static MethodHandle heif_encoder_set_lossy_quality$handle() {
        return heif_encoder_set_lossy_quality.HANDLE;
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_set_lossy_quality(struct heif_encoder *, int);
     * }
     */
    public static MemorySegment heif_encoder_set_lossy_quality(SegmentAllocator allocator, MemorySegment encoder, int quality) {
        var mh$ = heif_encoder_set_lossy_quality.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_set_lossy_quality", allocator, encoder, quality);
            }
            return (MemorySegment)mh$.invokeExact(allocator, encoder, quality);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_set_lossless {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_set_lossless"),
            DESC);
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_set_lossless(struct heif_encoder *, int);
     * }
     */
    public static FunctionDescriptor heif_encoder_set_lossless$descriptor() {
        return heif_encoder_set_lossless.DESC;
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_set_lossless(struct heif_encoder *, int);
     * }
     */
    public static MethodHandle heif_encoder_set_lossless$handle() {
        return heif_encoder_set_lossless.HANDLE;
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_set_lossless(struct heif_encoder *, int);
     * }
     */
    public static MemorySegment heif_encoder_set_lossless(SegmentAllocator allocator, MemorySegment encoder, int enable) {
        var mh$ = heif_encoder_set_lossless.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_set_lossless", allocator, encoder, enable);
            }
            return (MemorySegment)mh$.invokeExact(allocator, encoder, enable);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_set_logging_level {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_INT
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_set_logging_level"),
            DESC);
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_set_logging_level(struct heif_encoder *, int);
     * }
     */
    public static FunctionDescriptor heif_encoder_set_logging_level$descriptor() {
        return heif_encoder_set_logging_level.DESC;
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_set_logging_level(struct heif_encoder *, int);
     * }
     */
    public static MethodHandle heif_encoder_set_logging_level$handle() {
        return heif_encoder_set_logging_level.HANDLE;
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_set_logging_level(struct heif_encoder *, int);
     * }
     */
    public static MemorySegment heif_encoder_set_logging_level(SegmentAllocator allocator, MemorySegment encoder, int level) {
        var mh$ = heif_encoder_set_logging_level.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_set_logging_level", allocator, encoder, level);
            }
            return (MemorySegment)mh$.invokeExact(allocator, encoder, level);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_list_parameters {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_list_parameters"),
            DESC);
    }

    /**
     * {@snippet :
     * const struct heif_encoder_parameter **heif_encoder_list_parameters(struct heif_encoder *);
     * }
     */
    public static FunctionDescriptor heif_encoder_list_parameters$descriptor() {
        return heif_encoder_list_parameters.DESC;
    }

    /**
     * {@snippet :
     * const struct heif_encoder_parameter **heif_encoder_list_parameters(struct heif_encoder *);
     * }
     */
    public static MethodHandle heif_encoder_list_parameters$handle() {
        return heif_encoder_list_parameters.HANDLE;
    }

    /**
     * {@snippet :
     * const struct heif_encoder_parameter **heif_encoder_list_parameters(struct heif_encoder *);
     * }
     */
    public static MemorySegment heif_encoder_list_parameters(MemorySegment encoder) {
        var mh$ = heif_encoder_list_parameters.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_list_parameters", encoder);
            }
            return (MemorySegment)mh$.invokeExact(encoder);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_parameter_get_name {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_parameter_get_name"),
            DESC);
    }

    /**
     * {@snippet :
     * const char *heif_encoder_parameter_get_name(const struct heif_encoder_parameter *);
     * }
     */
    public static FunctionDescriptor heif_encoder_parameter_get_name$descriptor() {
        return heif_encoder_parameter_get_name.DESC;
    }

    /**
     * {@snippet :
     * const char *heif_encoder_parameter_get_name(const struct heif_encoder_parameter *);
     * }
     */
    public static MethodHandle heif_encoder_parameter_get_name$handle() {
        return heif_encoder_parameter_get_name.HANDLE;
    }

    /**
     * {@snippet :
     * const char *heif_encoder_parameter_get_name(const struct heif_encoder_parameter *);
     * }
     */
    public static MemorySegment heif_encoder_parameter_get_name(MemorySegment parameter) {
        var mh$ = heif_encoder_parameter_get_name.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_parameter_get_name", parameter);
            }
            return (MemorySegment)mh$.invokeExact(parameter);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * These values match the ints returned by heif_encoder_parameter_get_type. The (int)1L form
     * still yields the int 1.
     */
    public static int heif_encoder_parameter_type_integer() {
        return (int)1L;
    }

    public static int heif_encoder_parameter_type_boolean() {
        return (int)2L;
    }

    public static int heif_encoder_parameter_type_string() {
        return (int)3L;
    }

    private static class heif_encoder_parameter_get_type {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_parameter_get_type"),
            DESC);
    }

    /**
     * {@snippet :
     * enum heif_encoder_parameter_type heif_encoder_parameter_get_type(const struct heif_encoder_parameter *);
     * }
     */
    public static FunctionDescriptor heif_encoder_parameter_get_type$descriptor() {
        return heif_encoder_parameter_get_type.DESC;
    }

    /**
     * {@snippet :
     * enum heif_encoder_parameter_type heif_encoder_parameter_get_type(const struct heif_encoder_parameter *);
     * }
     */
    public static MethodHandle heif_encoder_parameter_get_type$handle() {
        return heif_encoder_parameter_get_type.HANDLE;
    }

    /**
     * {@snippet :
     * enum heif_encoder_parameter_type heif_encoder_parameter_get_type(const struct heif_encoder_parameter *);
     * }
     */
    public static int heif_encoder_parameter_get_type(MemorySegment parameter) {
        var mh$ = heif_encoder_parameter_get_type.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_parameter_get_type", parameter);
            }
            return (int)mh$.invokeExact(parameter);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * After the parameter come three int* outputs. Each needs its own writable segment of at least
     * C_INT size (4 bytes).
     */
    private static class heif_encoder_parameter_get_valid_integer_range {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_parameter_get_valid_integer_range"),
            DESC);
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_parameter_get_valid_integer_range(const struct heif_encoder_parameter *, int *, int *, int *);
     * }
     */
    public static FunctionDescriptor heif_encoder_parameter_get_valid_integer_range$descriptor() {
        return heif_encoder_parameter_get_valid_integer_range.DESC;
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_parameter_get_valid_integer_range(const struct heif_encoder_parameter *, int *, int *, int *);
     * }
     */
    public static MethodHandle heif_encoder_parameter_get_valid_integer_range$handle() {
        return heif_encoder_parameter_get_valid_integer_range.HANDLE;
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_parameter_get_valid_integer_range(const struct heif_encoder_parameter *, int *, int *, int *);
     * }
     */
    public static MemorySegment heif_encoder_parameter_get_valid_integer_range(SegmentAllocator allocator, MemorySegment parameter, MemorySegment have_minimum_maximum, MemorySegment minimum, MemorySegment maximum) {
        var mh$ = heif_encoder_parameter_get_valid_integer_range.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_parameter_get_valid_integer_range", allocator, parameter, have_minimum_maximum, minimum, maximum);
            }
            return (MemorySegment)mh$.invokeExact(allocator, parameter, have_minimum_maximum, minimum, maximum);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * The descriptor holds seven pointers: the parameter, five int* outputs and one const int**
     * output. Getting this count or order wrong changes the handle type and breaks every
     * invokeExact call.
     */
    private static class heif_encoder_parameter_get_valid_integer_values {
        /**
         * heif_error.layout() comes first because this is the return layout. The remaining seven
         * layouts are the parameters in C order.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_parameter_get_valid_integer_values"),
            DESC);
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_parameter_get_valid_integer_values(const struct heif_encoder_parameter *, int *, int *, int *, int *, int *, const int **);
     * }
     */
    public static FunctionDescriptor heif_encoder_parameter_get_valid_integer_values$descriptor() {
        return heif_encoder_parameter_get_valid_integer_values.DESC;
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_parameter_get_valid_integer_values(const struct heif_encoder_parameter *, int *, int *, int *, int *, int *, const int **);
     * }
     */
    public static MethodHandle heif_encoder_parameter_get_valid_integer_values$handle() {
        return heif_encoder_parameter_get_valid_integer_values.HANDLE;
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_parameter_get_valid_integer_values(const struct heif_encoder_parameter *, int *, int *, int *, int *, int *, const int **);
     * }
     */
    public static MemorySegment heif_encoder_parameter_get_valid_integer_values(SegmentAllocator allocator, MemorySegment parameter, MemorySegment have_minimum, MemorySegment have_maximum, MemorySegment minimum, MemorySegment maximum, MemorySegment num_valid_values, MemorySegment out_integer_array) {
        var mh$ = heif_encoder_parameter_get_valid_integer_values.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_parameter_get_valid_integer_values", allocator, parameter, have_minimum, have_maximum, minimum, maximum, num_valid_values, out_integer_array);
            }
            // All eight arguments must keep the exact order and types declared in DESC, or
            // invokeExact throws and the error surfaces as an AssertionError.
            return (MemorySegment)mh$.invokeExact(allocator, parameter, have_minimum, have_maximum, minimum, maximum, num_valid_values, out_integer_array);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * The second argument is a const char *const ** output. The caller passes a pointer-sized
     * slot, and the native side stores into it the address of an array of C string pointers.
     */
    private static class heif_encoder_parameter_get_valid_string_values {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_encoder_parameter_get_valid_string_values"),
            DESC);
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_parameter_get_valid_string_values(const struct heif_encoder_parameter *, const char *const **);
     * }
     */
    public static FunctionDescriptor heif_encoder_parameter_get_valid_string_values$descriptor() {
        return heif_encoder_parameter_get_valid_string_values.DESC;
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_parameter_get_valid_string_values(const struct heif_encoder_parameter *, const char *const **);
     * }
     */
    public static MethodHandle heif_encoder_parameter_get_valid_string_values$handle() {
        return heif_encoder_parameter_get_valid_string_values.HANDLE;
    }

    /**
     * {@snippet :
     * struct heif_error heif_encoder_parameter_get_valid_string_values(const struct heif_encoder_parameter *, const char *const **);
     * }
     */
    public static MemorySegment heif_encoder_parameter_get_valid_string_values(SegmentAllocator allocator, MemorySegment parameter, MemorySegment out_stringarray) {
        var mh$ = heif_encoder_parameter_get_valid_string_values.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_parameter_get_valid_string_values", allocator, parameter, out_stringarray);
            }
            return (MemorySegment)mh$.invokeExact(allocator, parameter, out_stringarray);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

}
