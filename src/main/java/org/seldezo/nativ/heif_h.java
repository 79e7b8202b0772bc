package org.seldezo.nativ;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.PaddingLayout;
import java.lang.foreign.SequenceLayout;
import java.lang.foreign.StructLayout;
import java.lang.foreign.SymbolLookup;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.util.Arrays;
import java.util.stream.Collectors;

public class heif_h {

    heif_h() {
    }

    /**
     * An automatic arena frees its memory only once it becomes unreachable. Memory allocated here
     * must not be expected to be released at any fixed point.
     */
    static final Arena LIBRARY_ARENA = Arena.ofAuto();
    /**
     * Read once during class initialisation. Setting the system property after this class has
     * loaded has no effect on tracing.
     */
    static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("jextract.trace.downcalls");

    /**
     * Formats the call name and its arguments as name(a, b) on standard output. A null argument
     * throws NullPointerException from Object::toString. The literal \n is used instead of %n, so
     * the line ending is the same on every platform.
     */
    static void traceDowncall(String name, Object... args) {
         String traceArgs = Arrays.stream(args)
                       .map(Object::toString)
                       .collect(Collectors.joining(", "));
         System.out.printf("%s(%s)\n", name, traceArgs);
    }

    /**
     * Fails with UnsatisfiedLinkError when the symbol is absent. Since this runs inside a holder's
     * static initialiser and the error is itself an Error, it propagates unchanged on first use.
     * Any later touch of that same holder then fails with NoClassDefFoundError instead.
     */
    static MemorySegment findOrThrow(String symbol) {
        return SYMBOL_LOOKUP.find(symbol)
            .orElseThrow(() -> new UnsatisfiedLinkError("unresolved symbol: " + symbol));
    }

    /**
     * Turns the descriptor into a MethodType and finds the matching instance method on the
     * functional interface. A lookup failure means the interface and the descriptor disagree,
     * which is treated as impossible and reported as AssertionError.
     */
    static MethodHandle upcallHandle(Class<?> fi, String name, FunctionDescriptor fdesc) {
        try {
            return MethodHandles.lookup().findVirtual(fi, name, fdesc.toMethodType());
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    /**
     * Rebuilds a layout so every value inside it uses the given byte alignment, recursing through
     * structs, unions and sequences. Padding is returned unchanged because it holds no value to
     * align. A struct stays a struct and anything else in the group branch becomes a union, so the
     * group kind is kept. Member names set on the original group are not carried over to the
     * rebuilt one.
     */
    static MemoryLayout align(MemoryLayout layout, long align) {
        return switch (layout) {
            case PaddingLayout p -> p;
            case ValueLayout v -> v.withByteAlignment(align);
            case GroupLayout g -> {
                MemoryLayout[] alignedMembers = g.memberLayouts().stream()
                        .map(m -> align(m, align)).toArray(MemoryLayout[]::new);
                yield g instanceof StructLayout ?
                        MemoryLayout.structLayout(alignedMembers) : MemoryLayout.unionLayout(alignedMembers);
            }
            case SequenceLayout s -> MemoryLayout.sequenceLayout(s.elementCount(), align(s.elementLayout(), align));
        };
    }

    /**
     * Libraries loaded through this class loader are searched first, then the linker's default
     * lookup. This order decides which definition wins when the same symbol exists in both. It is
     * initialised before any holder class resolves a symbol, because holders run findOrThrow only
     * on first use.
     */
    static final SymbolLookup SYMBOL_LOOKUP = SymbolLookup.loaderLookup()
                .or(Linker.nativeLinker().defaultLookup());

    public static final ValueLayout.OfBoolean C_BOOL = ValueLayout.JAVA_BOOLEAN;
    public static final ValueLayout.OfByte C_CHAR = ValueLayout.JAVA_BYTE;
    public static final ValueLayout.OfShort C_SHORT = ValueLayout.JAVA_SHORT;
    public static final ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;
    public static final ValueLayout.OfLong C_LONG_LONG = ValueLayout.JAVA_LONG;
    public static final ValueLayout.OfFloat C_FLOAT = ValueLayout.JAVA_FLOAT;
    public static final ValueLayout.OfDouble C_DOUBLE = ValueLayout.JAVA_DOUBLE;
    /**
     * The pointee is typed as an unbounded byte sequence, so returned addresses, such as the
     * version string, can be read at any offset without first resizing the segment. Nothing checks
     * these reads against the real native allocation.
     */
    public static final AddressLayout C_POINTER = ValueLayout.ADDRESS
            .withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * C long is mapped to a 32-bit int here, which matches platforms where long is 32 bits. Using
     * these layouts on a platform with a 64-bit long would misread such fields and arguments.
     */
    public static final ValueLayout.OfInt C_LONG = ValueLayout.JAVA_INT;
    /**
     * long double is treated as a plain 64-bit double. This is only correct where the C type has
     * that same size.
     */
    public static final ValueLayout.OfDouble C_LONG_DOUBLE = ValueLayout.JAVA_DOUBLE;
    /**
     * ptrdiff_t and size_t are both 64 bits wide, the same as C_LONG_LONG.
     */
    public static final ValueLayout.OfLong ptrdiff_t = C_LONG_LONG;
    public static final ValueLayout.OfLong size_t = C_LONG_LONG;
    /**
     * wchar_t is taken as 16 bits. On platforms with a 32-bit wchar_t this layout does not fit.
     */
    public static final ValueLayout.OfShort wchar_t = C_SHORT;
    public static final ValueLayout.OfDouble max_align_t = C_DOUBLE;
    /**
     * Enum values are private constants exposed only through accessor methods below. Their numbers
     * must equal the native enum exactly, because they are compared with ints returned by native
     * calls.
     */
    private static final int heif_error_Ok = (int)0L;
    private static final int heif_error_Input_does_not_exist = (int)1L;
    private static final int heif_error_Invalid_input = (int)2L;
    private static final int heif_error_Unsupported_filetype = (int)3L;
    private static final int heif_error_Unsupported_feature = (int)4L;
    private static final int heif_error_Usage_error = (int)5L;
    private static final int heif_error_Memory_allocation_error = (int)6L;
    private static final int heif_error_Decoder_plugin_error = (int)7L;
    private static final int heif_error_Encoder_plugin_error = (int)8L;
    private static final int heif_error_Encoding_error = (int)9L;
    private static final int heif_error_Color_profile_does_not_exist = (int)10L;
    /**
     * Suberror codes fall into separate numeric ranges: 0, 100 to 132, 1000, 2000 to 2006, 3000 to
     * 3004, 4000 and 5000. New codes must keep their native values and must not be renumbered to
     * fill the gaps.
     */
    private static final int heif_suberror_Unspecified = (int)0L;
    private static final int heif_suberror_End_of_data = (int)100L;
    private static final int heif_suberror_Invalid_box_size = (int)101L;
    private static final int heif_suberror_No_ftyp_box = (int)102L;
    private static final int heif_suberror_No_idat_box = (int)103L;
    private static final int heif_suberror_No_meta_box = (int)104L;
    private static final int heif_suberror_No_hdlr_box = (int)105L;
    private static final int heif_suberror_No_hvcC_box = (int)106L;
    private static final int heif_suberror_No_pitm_box = (int)107L;
    private static final int heif_suberror_No_ipco_box = (int)108L;
    private static final int heif_suberror_No_ipma_box = (int)109L;
    private static final int heif_suberror_No_iloc_box = (int)110L;
    private static final int heif_suberror_No_iinf_box = (int)111L;
    private static final int heif_suberror_No_iprp_box = (int)112L;
    private static final int heif_suberror_No_iref_box = (int)113L;
    private static final int heif_suberror_No_pict_handler = (int)114L;
    private static final int heif_suberror_Ipma_box_references_nonexisting_property = (int)115L;
    private static final int heif_suberror_No_properties_assigned_to_item = (int)116L;
    private static final int heif_suberror_No_item_data = (int)117L;
    private static final int heif_suberror_Invalid_grid_data = (int)118L;
    private static final int heif_suberror_Missing_grid_images = (int)119L;
    private static final int heif_suberror_Invalid_clean_aperture = (int)120L;
    private static final int heif_suberror_Invalid_overlay_data = (int)121L;
    private static final int heif_suberror_Overlay_image_outside_of_canvas = (int)122L;
    private static final int heif_suberror_Auxiliary_image_type_unspecified = (int)123L;
    private static final int heif_suberror_No_or_invalid_primary_item = (int)124L;
    private static final int heif_suberror_No_infe_box = (int)125L;
    private static final int heif_suberror_Unknown_color_profile_type = (int)126L;
    private static final int heif_suberror_Wrong_tile_image_chroma_format = (int)127L;
    private static final int heif_suberror_Invalid_fractional_number = (int)128L;
    private static final int heif_suberror_Invalid_image_size = (int)129L;
    private static final int heif_suberror_Invalid_pixi_box = (int)130L;
    private static final int heif_suberror_No_av1C_box = (int)131L;
    private static final int heif_suberror_Wrong_tile_image_pixel_depth = (int)132L;
    private static final int heif_suberror_Security_limit_exceeded = (int)1000L;
    private static final int heif_suberror_Nonexisting_item_referenced = (int)2000L;
    private static final int heif_suberror_Null_pointer_argument = (int)2001L;
    private static final int heif_suberror_Nonexisting_image_channel_referenced = (int)2002L;
    private static final int heif_suberror_Unsupported_plugin_version = (int)2003L;
    private static final int heif_suberror_Unsupported_writer_version = (int)2004L;
    private static final int heif_suberror_Unsupported_parameter = (int)2005L;
    private static final int heif_suberror_Invalid_parameter_value = (int)2006L;
    private static final int heif_suberror_Unsupported_codec = (int)3000L;
    private static final int heif_suberror_Unsupported_image_type = (int)3001L;
    private static final int heif_suberror_Unsupported_data_version = (int)3002L;
    private static final int heif_suberror_Unsupported_color_conversion = (int)3003L;
    private static final int heif_suberror_Unsupported_item_construction_method = (int)3004L;
    private static final int heif_suberror_Unsupported_bit_depth = (int)4000L;
    private static final int heif_suberror_Cannot_write_output_data = (int)5000L;
    /**
     * Holder class: the descriptor and handle are created when this class is first initialised. A
     * missing native symbol therefore shows up only on the first call, not when heif_h loads.
     */
    private static class heif_get_version {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER
        );
    
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_get_version"),
            DESC);
    }
    
    /**
     * {@snippet lang=c :
     * const char *heif_get_version()
     * }
     */
    public static FunctionDescriptor heif_get_version$descriptor() {
        return heif_get_version.DESC;
    }
    
    /**
     * {@snippet lang=c :
     * const char *heif_get_version()
     * }
     */
    public static MethodHandle heif_get_version$handle() {
        return heif_get_version.HANDLE;
    }
    
    /**
     * {@snippet lang=c :
     * const char *heif_get_version()
     * }
     */
    public static MemorySegment heif_get_version() {
        var mh$ = heif_get_version.HANDLE;
        // Tracing happens before the native call, so a traced line does not mean the call
        // returned.
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_get_version");
            }
            // invokeExact needs the cast to match the descriptor's return type exactly. Changing
            // either the cast or the descriptor alone makes the call fail at run time with
            // WrongMethodTypeException.
            return (java.lang.foreign.MemorySegment)mh$.invokeExact();
        } catch (Throwable ex$) {
           // Every Throwable raised by the call, including linkage or type mismatches, is rethrown
           // wrapped in AssertionError, so callers never see a checked exception.
           throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_get_version_number {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT
        );
    
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_get_version_number"),
            DESC);
    }
    
    /**
     * {@snippet lang=c :
     * int heif_get_version_number()
     * }
     */
    public static FunctionDescriptor heif_get_version_number$descriptor() {
        return heif_get_version_number.DESC;
    }
    
    /**
     * {@snippet lang=c :
     * int heif_get_version_number()
     * }
     */
    public static MethodHandle heif_get_version_number$handle() {
        return heif_get_version_number.HANDLE;
    }
    
    /**
     * {@snippet lang=c :
     * int heif_get_version_number()
     * }
     */
    public static int heif_get_version_number() {
        var mh$ = heif_get_version_number.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_get_version_number");
            }
            // The int cast must match the C_INT return layout for invokeExact to accept the call.
            return (int)mh$.invokeExact();
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_get_version_number_major {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT
        );
    
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_get_version_number_major"),
            DESC);
    }
    
    /**
     * {@snippet lang=c :
     * int heif_get_version_number_major()
     * }
     */
    public static FunctionDescriptor heif_get_version_number_major$descriptor() {
        return heif_get_version_number_major.DESC;
    }
    
    /**
     * {@snippet lang=c :
     * int heif_get_version_number_major()
     * }
     */
    public static MethodHandle heif_get_version_number_major$handle() {
        return heif_get_version_number_major.HANDLE;
    }
    
    /**
     * {@snippet lang=c :
     * int heif_get_version_number_major()
     * }
     */
    public static int heif_get_version_number_major() {
        var mh$ = heif_get_version_number_major.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_get_version_number_major");
            }
            return (int)mh$.invokeExact();
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_get_version_number_minor {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT
        );
    
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_get_version_number_minor"),
            DESC);
    }
    
    /**
     * {@snippet lang=c :
     * int heif_get_version_number_minor()
     * }
     */
    public static FunctionDescriptor heif_get_version_number_minor$descriptor() {
        return heif_get_version_number_minor.DESC;
    }
    
    /**
     * {@snippet lang=c :
     * int heif_get_version_number_minor()
     * }
     */
    public static MethodHandle heif_get_version_number_minor$handle() {
        return heif_get_version_number_minor.HANDLE;
    }
    
    /**
     * {@snippet lang=c :
     * int heif_get_version_number_minor()
     * }
     */
    public static int heif_get_version_number_minor() {
        var mh$ = heif_get_version_number_minor.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_get_version_number_minor");
            }
            return (int)mh$.invokeExact();
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_get_version_number_maintenance {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT
        );
    
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_get_version_number_maintenance"),
            DESC);
    }
    
    /**
     * {@snippet lang=c :
     * int heif_get_version_number_maintenance()
     * }
     */
    public static FunctionDescriptor heif_get_version_number_maintenance$descriptor() {
        return heif_get_version_number_maintenance.DESC;
    }
    
    /**
     * {@snippet lang=c :
     * int heif_get_version_number_maintenance()
     * }
     */
    public static MethodHandle heif_get_version_number_maintenance$handle() {
        return heif_get_version_number_maintenance.HANDLE;
    }
    
    /**
     * {@snippet lang=c :
     * int heif_get_version_number_maintenance()
     * }
     */
    public static int heif_get_version_number_maintenance() {
        var mh$ = heif_get_version_number_maintenance.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_get_version_number_maintenance");
            }
            return (int)mh$.invokeExact();
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Returns 0, the code that means no error. Every other heif_error_* value marks a failure.
     */
    public static int heif_error_Ok() {
        return heif_error_Ok;
    }
    public static int heif_error_Input_does_not_exist() {
        return heif_error_Input_does_not_exist;
    }
    public static int heif_error_Invalid_input() {
        return heif_error_Invalid_input;
    }
    public static int heif_error_Unsupported_filetype() {
        return heif_error_Unsupported_filetype;
    }
    public static int heif_error_Unsupported_feature() {
        return heif_error_Unsupported_feature;
    }
    public static int heif_error_Usage_error() {
        return heif_error_Usage_error;
    }
    public static int heif_error_Memory_allocation_error() {
        return heif_error_Memory_allocation_error;
    }
    public static int heif_error_Decoder_plugin_error() {
        return heif_error_Decoder_plugin_error;
    }
    public static int heif_error_Encoder_plugin_error() {
        return heif_error_Encoder_plugin_error;
    }
    public static int heif_error_Encoding_error() {
        return heif_error_Encoding_error;
    }
    public static int heif_error_Color_profile_does_not_exist() {
        return heif_error_Color_profile_does_not_exist;
    }
    public static int heif_suberror_Unspecified() {
        return heif_suberror_Unspecified;
    }
    public static int heif_suberror_End_of_data() {
        return heif_suberror_End_of_data;
    }
    public static int heif_suberror_Invalid_box_size() {
        return heif_suberror_Invalid_box_size;
    }
    public static int heif_suberror_No_ftyp_box() {
        return heif_suberror_No_ftyp_box;
    }
    public static int heif_suberror_No_idat_box() {
        return heif_suberror_No_idat_box;
    }
    public static int heif_suberror_No_meta_box() {
        return heif_suberror_No_meta_box;
    }
    public static int heif_suberror_No_hdlr_box() {
        return heif_suberror_No_hdlr_box;
    }
    public static int heif_suberror_No_hvcC_box() {
        return heif_suberror_No_hvcC_box;
    }
    public static int heif_suberror_No_pitm_box() {
        return heif_suberror_No_pitm_box;
    }
    public static int heif_suberror_No_ipco_box() {
        return heif_suberror_No_ipco_box;
    }
    public static int heif_suberror_No_ipma_box() {
        return heif_suberror_No_ipma_box;
    }
    public static int heif_suberror_No_iloc_box() {
        return heif_suberror_No_iloc_box;
    }
    public static int heif_suberror_No_iinf_box() {
        return heif_suberror_No_iinf_box;
    }
    public static int heif_suberror_No_iprp_box() {
        return heif_suberror_No_iprp_box;
    }
    public static int heif_suberror_No_iref_box() {
        return heif_suberror_No_iref_box;
    }
    public static int heif_suberror_No_pict_handler() {
        return heif_suberror_No_pict_handler;
    }
    public static int heif_suberror_Ipma_box_references_nonexisting_property() {
        return heif_suberror_Ipma_box_references_nonexisting_property;
    }
    public static int heif_suberror_No_properties_assigned_to_item() {
        return heif_suberror_No_properties_assigned_to_item;
    }
    public static int heif_suberror_No_item_data() {
        return heif_suberror_No_item_data;
    }
    public static int heif_suberror_Invalid_grid_data() {
        return heif_suberror_Invalid_grid_data;
    }
    public static int heif_suberror_Missing_grid_images() {
        return heif_suberror_Missing_grid_images;
    }
    public static int heif_suberror_Invalid_clean_aperture() {
        return heif_suberror_Invalid_clean_aperture;
    }
    public static int heif_suberror_Invalid_overlay_data() {
        return heif_suberror_Invalid_overlay_data;
    }
    public static int heif_suberror_Overlay_image_outside_of_canvas() {
        return heif_suberror_Overlay_image_outside_of_canvas;
    }
    public static int heif_suberror_Auxiliary_image_type_unspecified() {
        return heif_suberror_Auxiliary_image_type_unspecified;
    }
    public static int heif_suberror_No_or_invalid_primary_item() {
        return heif_suberror_No_or_invalid_primary_item;
    }
    public static int heif_suberror_No_infe_box() {
        return heif_suberror_No_infe_box;
    }
    public static int heif_suberror_Unknown_color_profile_type() {
        return heif_suberror_Unknown_color_profile_type;
    }
    public static int heif_suberror_Wrong_tile_image_chroma_format() {
        return heif_suberror_Wrong_tile_image_chroma_format;
    }
    public static int heif_suberror_Invalid_fractional_number() {
        return heif_suberror_Invalid_fractional_number;
    }
    public static int heif_suberror_Invalid_image_size() {
        return heif_suberror_Invalid_image_size;
    }
    public static int heif_suberror_Invalid_pixi_box() {
        return heif_suberror_Invalid_pixi_box;
    }
    public static int heif_suberror_No_av1C_box() {
        return heif_suberror_No_av1C_box;
    }
    public static int heif_suberror_Wrong_tile_image_pixel_depth() {
        return heif_suberror_Wrong_tile_image_pixel_depth;
    }
    public static int heif_suberror_Security_limit_exceeded() {
        return heif_suberror_Security_limit_exceeded;
    }
    public static int heif_suberror_Nonexisting_item_referenced() {
        return heif_suberror_Nonexisting_item_referenced;
    }
    public static int heif_suberror_Null_pointer_argument() {
        return heif_suberror_Null_pointer_argument;
    }
    public static int heif_suberror_Nonexisting_image_channel_referenced() {
        return heif_suberror_Nonexisting_image_channel_referenced;
    }
    public static int heif_suberror_Unsupported_plugin_version() {
        return heif_suberror_Unsupported_plugin_version;
    }
    public static int heif_suberror_Unsupported_writer_version() {
        return heif_suberror_Unsupported_writer_version;
    }
    public static int heif_suberror_Unsupported_parameter() {
        return heif_suberror_Unsupported_parameter;
    }
    public static int heif_suberror_Invalid_parameter_value() {
        return heif_suberror_Invalid_parameter_value;
    }
    public static int heif_suberror_Unsupported_codec() {
        return heif_suberror_Unsupported_codec;
    }
    public static int heif_suberror_Unsupported_image_type() {
        return heif_suberror_Unsupported_image_type;
    }
    public static int heif_suberror_Unsupported_data_version() {
        return heif_suberror_Unsupported_data_version;
    }
    public static int heif_suberror_Unsupported_color_conversion() {
        return heif_suberror_Unsupported_color_conversion;
    }
    public static int heif_suberror_Unsupported_item_construction_method() {
        return heif_suberror_Unsupported_item_construction_method;
    }
    public static int heif_suberror_Unsupported_bit_depth() {
        return heif_suberror_Unsupported_bit_depth;
    }
    public static int heif_suberror_Cannot_write_output_data() {
        return heif_suberror_Cannot_write_output_data;
    }
    /**
     * Item ids are plain 32-bit ints on the native side.
     */
    public static final ValueLayout.OfInt heif_item_id = C_INT;
    private static final int heif_filetype_no = (int)0L;
    private static final int heif_filetype_yes_supported = (int)1L;
    private static final int heif_filetype_yes_unsupported = (int)2L;
    private static final int heif_filetype_maybe = (int)3L;
    private static final int heif_unknown_brand = (int)0L;
    private static final int heif_heic = (int)1L;
    private static final int heif_heix = (int)2L;
    private static final int heif_hevc = (int)3L;
    private static final int heif_hevx = (int)4L;
    private static final int heif_heim = (int)5L;
    private static final int heif_heis = (int)6L;
    private static final int heif_hevm = (int)7L;
    private static final int heif_hevs = (int)8L;
    private static final int heif_mif1 = (int)9L;
    private static final int heif_msf1 = (int)10L;
    private static final int heif_avif = (int)11L;
    private static final int heif_avis = (int)12L;
    public static int heif_filetype_no() {
        return heif_filetype_no;
    }
    public static int heif_filetype_yes_supported() {
        return heif_filetype_yes_supported;
    }
    public static int heif_filetype_yes_unsupported() {
        return heif_filetype_yes_unsupported;
    }
    public static int heif_filetype_maybe() {
        return heif_filetype_maybe;
    }
    /**
     * Descriptor order is return value first, then the data pointer and the int length, matching
     * the C signature shown below.
     */
    private static class heif_check_filetype {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT
        );
    
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_check_filetype"),
            DESC);
    }
    
    /**
     * {@snippet lang=c :
     * enum heif_filetype_result heif_check_filetype(const uint8_t *data, int len)
     * }
     */
    public static FunctionDescriptor heif_check_filetype$descriptor() {
        return heif_check_filetype.DESC;
    }
    
    /**
     * {@snippet lang=c :
     * enum heif_filetype_result heif_check_filetype(const uint8_t *data, int len)
     * }
     */
    public static MethodHandle heif_check_filetype$handle() {
        return heif_check_filetype.HANDLE;
    }
    
    /**
     * {@snippet lang=c :
     * enum heif_filetype_result heif_check_filetype(const uint8_t *data, int len)
     * }
     */
    public static int heif_check_filetype(java.lang.foreign.MemorySegment data, int len) {
        // The returned int is one of the heif_filetype_* values defined above.
        var mh$ = heif_check_filetype.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_check_filetype", data, len);
            }
            // The argument types passed here must match the descriptor exactly (MemorySegment,
            // int), or invokeExact throws.
            return (int)mh$.invokeExact(data, len);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }
    
    public static int heif_unknown_brand() {
        return heif_unknown_brand;
    }
    public static int heif_heic() {
        return heif_heic;
    }
    public static int heif_heix() {
        return heif_heix;
    }
    public static int heif_hevc() {
        return heif_hevc;
    }
    public static int heif_hevx() {
        return heif_hevx;
    }
    public static int heif_heim() {
        return heif_heim;
    }
    public static int heif_heis() {
        return heif_heis;
    }
    public static int heif_hevm() {
        return heif_hevm;
    }
    public static int heif_hevs() {
        return heif_hevs;
    }
    public static int heif_mif1() {
        return heif_mif1;
    }
    public static int heif_msf1() {
        return heif_msf1;
    }
    public static int heif_avif() {
        return heif_avif;
    }
    public static int heif_avis() {
        return heif_avis;
    }
    private static class heif_main_brand {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT
        );
    
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_main_brand"),
            DESC);
    }
    
    /**
     * {@snippet lang=c :
     * enum heif_brand2 heif_main_brand(const uint8_t *data, int len)
     * }
     */
    public static FunctionDescriptor heif_main_brand$descriptor() {
        return heif_main_brand.DESC;
    }
    
    /**
     * {@snippet lang=c :
     * enum heif_brand2 heif_main_brand(const uint8_t *data, int len)
     * }
     */
    public static MethodHandle heif_main_brand$handle() {
        return heif_main_brand.HANDLE;
    }
    
    /**
     * {@snippet lang=c :
     * enum heif_brand2 heif_main_brand(const uint8_t *data, int len)
     * }
     */
    public static int heif_main_brand(java.lang.foreign.MemorySegment data, int len) {
        var mh$ = heif_main_brand.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_main_brand", data, len);
            }
            return (int)mh$.invokeExact(data, len);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * A heif_brand2 value travels as a 32-bit int, the same as the brand constants above.
     */
    public static final ValueLayout.OfInt heif_brand2 = C_INT;
    /**
     * These grow-status values start at 0, like the other enums in this file.
     */
    private static final int heif_reader_grow_status_size_reached = (int)0L;
    private static final int heif_reader_grow_status_timeout = (int)1L;
    private static final int heif_reader_grow_status_size_beyond_eof = (int)2L;
    private static final int heif_depth_representation_type_uniform_inverse_Z = (int)0L;
    private static final int heif_depth_representation_type_uniform_disparity = (int)1L;
    private static final int heif_depth_representation_type_uniform_Z = (int)2L;
    private static final int heif_depth_representation_type_nonuniform_disparity = (int)3L;
    /**
     * Profile types other than not_present use large non-sequential values. They must be copied
     * exactly and cannot be derived from their position in the list.
     */
    private static final int heif_color_profile_type_not_present = (int)0L;
    private static final int heif_color_profile_type_nclx = (int)1852009592L;
    private static final int heif_color_profile_type_rICC = (int)1917403971L;
    private static final int heif_color_profile_type_prof = (int)1886547814L;
    /**
     * Colour primaries start at 1, and 3 is not defined here. Code that indexes an array by these
     * values has to allow for the gap.
     */
    private static final int heif_color_primaries_ITU_R_BT_709_5 = (int)1L;
    private static final int heif_color_primaries_unspecified = (int)2L;
    private static final int heif_color_primaries_ITU_R_BT_470_6_System_M = (int)4L;
    private static final int heif_color_primaries_ITU_R_BT_470_6_System_B_G = (int)5L;
    private static final int heif_color_primaries_ITU_R_BT_601_6 = (int)6L;
    private static final int heif_color_primaries_SMPTE_240M = (int)7L;
    private static final int heif_color_primaries_generic_film = (int)8L;
}
