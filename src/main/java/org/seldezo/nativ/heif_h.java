/*
 * Binds native heif_* image functions, enum values and macros to Java through the
 * java.lang.foreign API. Most functions follow one pattern: a private nested holder class builds a
 * FunctionDescriptor DESC and a downcall MethodHandle HANDLE, resolving the symbol through
 * SYMBOL_LOOKUP with findOrThrow the first time the holder is touched; public $descriptor and
 * $handle accessors expose them, and a same-named wrapper optionally prints the call with
 * traceDowncall and then calls HANDLE with invokeExact. Descriptors that return
 * heif_error.layout() give the wrapper a leading SegmentAllocator, which the linker uses to
 * allocate the returned struct. Three allocation functions are exposed instead as invoker classes
 * whose makeInvoker fixes the variadic argument layouts. Enum values and macros are private int
 * fields read through public static accessors of the same name. The native library has to be
 * loaded into this class loader, or be reachable by the default lookup, before the first binding
 * is used.
 */
package org.seldezo.nativ;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.PaddingLayout;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.SequenceLayout;
import java.lang.foreign.StructLayout;
import java.lang.foreign.SymbolLookup;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * All members are static. The nested holder classes defer each symbol lookup until that binding is
 * first used, so a symbol missing from the loaded library breaks only the functions that need it,
 * not the whole class.
 */
public class heif_h {

    /**
     * Package-private and empty: callers use the static members directly and never need an
     * instance.
     */
    heif_h() {
    }

    /**
     * Automatic arena: the garbage collector returns its memory once the arena and the segments it
     * handed out are unreachable, and calling close on it throws UnsupportedOperationException.
     * Held in a static final field, it stays reachable while heif_h is loaded, so strings
     * allocated from it, like the one behind SELDEZO_VERSION(), stay valid for the class's
     * lifetime.
     */
    static final Arena LIBRARY_ARENA = Arena.ofAuto();
    /**
     * Read once, when heif_h is initialised: Boolean.getBoolean is true only if the system
     * property jextract.trace.downcalls equals "true", ignoring case, for example with
     * -Djextract.trace.downcalls=true on the command line. Because the field is static final,
     * setting the property after the class has loaded does not change tracing.
     */
    static final boolean TRACE_DOWNCALLS = Boolean.getBoolean("jextract.trace.downcalls");

    /**
     * Prints one line per traced downcall to standard output in the form name(arg1, arg2). Each
     * argument is turned into text with Object::toString and joined with ", "; with no arguments
     * the line is just name(). Example: tracing heif_check_filetype with a segment and 12 prints
     * heif_check_filetype(<segment text>, 12). Since toString is called on every element, a null
     * argument throws NullPointerException here, before the native call is made.
     */
    static void traceDowncall(String name, Object... args) {
         String traceArgs = Arrays.stream(args)
                       .map(Object::toString)
                       .collect(Collectors.joining(", "));
         // The format uses a literal \n rather than %n, so each trace line ends with a line feed
         // whatever the platform's line separator is.
         System.out.printf("%s(%s)\n", name, traceArgs);
    }

    /**
     * Resolves a native symbol to its address, the zero-length segment that SymbolLookup.find
     * returns, and turns absence into an UnsatisfiedLinkError naming the symbol. It runs inside
     * holder static initialisers; an Error thrown there reaches the first caller unchanged and
     * leaves that holder class unusable, so later calls fail with NoClassDefFoundError even if the
     * library is loaded afterwards.
     */
    static MemorySegment findOrThrow(String symbol) {
        return SYMBOL_LOOKUP.find(symbol)
            .orElseThrow(() -> new UnsatisfiedLinkError("unresolved symbol: " + symbol));
    }

    /**
     * Builds a handle to the method called name on the interface fi, with the Java type that fdesc
     * implies. The handle takes an fi receiver as its first argument, so it has to be bound to an
     * instance before it matches fdesc.
     */
    static MethodHandle upcallHandle(Class<?> fi, String name, FunctionDescriptor fdesc) {
        try {
            // The lookup is heif_h's own, so fi and the method must be accessible from this class.
            // toMethodType maps C_INT to int and C_POINTER or struct layouts to MemorySegment; for
            // FunctionDescriptor.of(C_INT, C_POINTER) the interface method must be exactly int
            // name(MemorySegment), or findVirtual throws.
            return MethodHandles.lookup().findVirtual(fi, name, fdesc.toMethodType());
        } catch (ReflectiveOperationException ex) {
            // NoSuchMethodException or IllegalAccessException becomes an AssertionError, so a
            // mismatch between fi and fdesc surfaces as an unchecked Error at the first use rather
            // than a checked exception the caller must handle.
            throw new AssertionError(ex);
        }
    }

    /**
     * Returns a copy of layout in which every value layout, at any depth, has byte alignment
     * align; padding stays as it is, and groups and sequences are rebuilt around their re-aligned
     * members. With align 1 a struct of two JAVA_INT fields comes back with alignment 1 instead of
     * 4 and the same 8-byte size. align must be a power of two, as withByteAlignment requires.
     */
    static MemoryLayout align(MemoryLayout layout, long align) {
        // No default branch is needed: MemoryLayout is sealed over exactly these four kinds, so
        // the compiler checks that every case is covered.
        return switch (layout) {
            // Padding carries no value to align and is returned unchanged.
            case PaddingLayout p -> p;
            // Example: JAVA_INT with align 1 becomes an int that may sit at an odd offset;
            // withByteAlignment keeps the layout's name and byte order.
            case ValueLayout v -> v.withByteAlignment(align);
            // Groups are rebuilt from their re-aligned members, and structLayout checks each
            // member's offset against its new alignment. Lowering alignment always passes that
            // check; raising it can fail: a struct of two JAVA_INT fields with align 8 puts the
            // second field at offset 4, not a multiple of 8, and structLayout throws
            // IllegalArgumentException. The rebuilt group keeps its members' names but not its own
            // name.
            case GroupLayout g -> {
                MemoryLayout[] alignedMembers = g.memberLayouts().stream()
                        .map(m -> align(m, align)).toArray(MemoryLayout[]::new);
                // GroupLayout is sealed to StructLayout and UnionLayout, so any group that is not
                // a struct is rebuilt as a union.
                yield g instanceof StructLayout ?
                        MemoryLayout.structLayout(alignedMembers) : MemoryLayout.unionLayout(alignedMembers);
            }
            // A sequence keeps its element count and gets a re-aligned element: sequenceLayout(3,
            // JAVA_SHORT) with align 1 still has 3 elements and 6 bytes.
            case SequenceLayout s -> MemoryLayout.sequenceLayout(s.elementCount(), align(s.elementLayout(), align));
        };
    }

    /**
     * Searches first the libraries loaded through System.load or System.loadLibrary by heif_h's
     * class loader, then those the native linker's default lookup covers. It is declared below the
     * methods but set during heif_h's initialisation, which completes before any holder class can
     * run findOrThrow, since holders are touched only from method bodies.
     */
    static final SymbolLookup SYMBOL_LOOKUP = SymbolLookup.loaderLookup()
                .or(Linker.nativeLinker().defaultLookup());

    /**
     * C type layouts: each C type name maps to the Java layout whose carrier the wrappers use;
     * C_BOOL is a single byte read as a boolean.
     */
    public static final ValueLayout.OfBoolean C_BOOL = ValueLayout.JAVA_BOOLEAN;
    /**
     * A C char is one signed byte; strings passed through C_POINTER arguments are runs of these
     * bytes ending in a zero byte.
     */
    public static final ValueLayout.OfByte C_CHAR = ValueLayout.JAVA_BYTE;
    public static final ValueLayout.OfShort C_SHORT = ValueLayout.JAVA_SHORT;
    public static final ValueLayout.OfInt C_INT = ValueLayout.JAVA_INT;
    public static final ValueLayout.OfLong C_LONG_LONG = ValueLayout.JAVA_LONG;
    public static final ValueLayout.OfFloat C_FLOAT = ValueLayout.JAVA_FLOAT;
    public static final ValueLayout.OfDouble C_DOUBLE = ValueLayout.JAVA_DOUBLE;
    /**
     * Pointer layout whose target is a byte sequence of Long.MAX_VALUE elements. A pointer
     * returned by a downcall, or read from memory with this layout, comes back as a segment of
     * that size, so getString(0) or get(C_INT, 0) work without reinterpret. That size does not
     * bound reads, so callers must stay inside the data the native side actually provides. Pointer
     * arguments must be native segments: the linker refuses heap segments such as
     * MemorySegment.ofArray unless the handle was made with the critical option, which these
     * handles are not.
     */
    public static final AddressLayout C_POINTER = ValueLayout.ADDRESS
            .withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * Four bytes here, half the width of C_LONG_LONG, so the two are not interchangeable.
     */
    public static final ValueLayout.OfInt C_LONG = ValueLayout.JAVA_INT;
    /**
     * Mapped to an 8-byte double here.
     */
    public static final ValueLayout.OfDouble C_LONG_DOUBLE = ValueLayout.JAVA_DOUBLE;
    /**
     * ptrdiff_t and size_t alias the 8-byte C_LONG_LONG, so a size_t parameter appears as a Java
     * long, as in the size argument of heif_context_read_from_memory.
     */
    public static final ValueLayout.OfLong ptrdiff_t = C_LONG_LONG;
    public static final ValueLayout.OfLong size_t = C_LONG_LONG;
    /**
     * wchar_t is given a 2-byte layout here.
     */
    public static final ValueLayout.OfShort wchar_t = C_SHORT;
    /**
     * Alias of the 8-byte C_DOUBLE.
     */
    public static final ValueLayout.OfDouble max_align_t = C_DOUBLE;
    /**
     * Top-level error codes: 0 for success, then 1 to 10. They are private and read through the
     * accessors further down, such as heif_error_Ok(). Each long literal fits in an int, so the
     * (int) casts leave the values unchanged.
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
     * Sub-error codes: 0 for unspecified, then groups starting at 100 (100 to 132), 1000, 2000
     * (2000 to 2006), 3000 (3000 to 3004), 4000 and 5000. Values between the groups have no
     * constant, so a switch over these needs a default branch.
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
     * Holder for heif_get_version, a function with no arguments that returns a pointer. Its static
     * initialiser runs when DESC or HANDLE is first read, and that is when the symbol is looked
     * up.
     */
    private static class heif_get_version {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_POINTER
        );
    
        /**
         * Built once per holder. If the symbol is missing, findOrThrow throws here and the error
         * reaches whichever accessor or wrapper touched the holder first.
         */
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
        // DESC is not a compile-time constant, so even this accessor initialises the holder and
        // therefore looks up the symbol; asking for the descriptor of a missing function fails the
        // same way as calling it.
        return heif_get_version.DESC;
    }
    
    /**
     * {@snippet lang=c :
     * const char *heif_get_version()
     * }
     */
    public static MethodHandle heif_get_version$handle() {
        // The raw handle has type ()MemorySegment; a caller invoking it directly must use that
        // exact type with invokeExact and deal with Throwable itself.
        return heif_get_version.HANDLE;
    }
    
    /**
     * {@snippet lang=c :
     * const char *heif_get_version()
     * }
     */
    public static MemorySegment heif_get_version() {
        // Reading HANDLE initialises the holder on first use; the JVM's class-initialisation lock
        // means concurrent first calls still build a single handle.
        var mh$ = heif_get_version.HANDLE;
        try {
            // Tracing happens before the native call, so the line is printed even if the call then
            // fails.
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_get_version");
            }
            // invokeExact needs the call-site type to match the handle type exactly, hence the
            // cast to MemorySegment. The result carries C_POINTER's target size, so the version
            // text can be read with getString(0); check address() against 0 first if a null
            // pointer can come back.
            return (MemorySegment)mh$.invokeExact();
        } catch (Throwable ex$) {
           // Any Throwable, including WrongMethodTypeException or an IllegalArgumentException from
           // the linker's argument checks, is wrapped in an AssertionError, so the caller sees an
           // Error whose cause is the real failure.
           throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Holder for heif_get_version_number: no arguments, C int result.
     */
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
        // Same flow as heif_get_version; only the handle and the result type differ.
        var mh$ = heif_get_version_number.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_get_version_number");
            }
            // The (int) cast matches the handle's int return type; casting to Integer or long
            // instead would make invokeExact throw WrongMethodTypeException, which surfaces as an
            // AssertionError.
            return (int)mh$.invokeExact();
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Holder for heif_get_version_number_major, shaped like heif_get_version_number: no arguments,
     * C int result.
     */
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
        // Each call is a fresh downcall; no result is cached on the Java side.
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
    
    /**
     * Holder for heif_get_version_number_minor: no arguments, C int result.
     */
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
        // The native int is returned unchanged.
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
    
    /**
     * Holder for heif_get_version_number_maintenance: no arguments, C int result.
     */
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
        // The native int is returned unchanged, like the major and minor variants.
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
     * The accessors from here to heif_error_Color_profile_does_not_exist() each return one private
     * code field: heif_error_Ok() returns 0 and heif_error_Color_profile_does_not_exist() returns
     * 10.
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
    /**
     * Sub-error accessors follow in the same order as their fields; heif_suberror_Unspecified()
     * returns 0 and heif_suberror_End_of_data() returns 100.
     */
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
    /**
     * heif_suberror_Security_limit_exceeded() returns 1000, the only value of its group.
     */
    public static int heif_suberror_Security_limit_exceeded() {
        return heif_suberror_Security_limit_exceeded;
    }
    /**
     * The 2000 group follows, from heif_suberror_Nonexisting_item_referenced() at 2000 to
     * heif_suberror_Invalid_parameter_value() at 2006.
     */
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
    /**
     * The 3000 group follows, from 3000 to 3004.
     */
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
    /**
     * 4000 and 5000 each stand alone as the last two sub-error codes.
     */
    public static int heif_suberror_Unsupported_bit_depth() {
        return heif_suberror_Unsupported_bit_depth;
    }
    public static int heif_suberror_Cannot_write_output_data() {
        return heif_suberror_Cannot_write_output_data;
    }
    /**
     * heif_item_id is a 4-byte C int, so an array of item IDs takes 4 bytes per entry: 12 bytes
     * for 3 IDs, as arena.allocate(heif_item_id, 3) gives.
     */
    public static final ValueLayout.OfInt heif_item_id = C_INT;
    /**
     * Values of the enum heif_filetype_result returned by heif_check_filetype, numbered 0 to 3.
     */
    private static final int heif_filetype_no = (int)0L;
    private static final int heif_filetype_yes_supported = (int)1L;
    private static final int heif_filetype_yes_unsupported = (int)2L;
    private static final int heif_filetype_maybe = (int)3L;
    /**
     * Brand values 0 to 12, with heif_unknown_brand at 0; heif_main_brand and heif_read_main_brand
     * return ints to be compared with these through their accessors.
     */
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
    /**
     * Each filetype accessor returns the matching private field; compare the int from
     * heif_check_filetype against these rather than against literal numbers.
     */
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
     * Holder for heif_check_filetype: a pointer and an int in, an int out.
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
    public static int heif_check_filetype(MemorySegment data, int len) {
        // data must be a native segment with at least len readable bytes; len is a Java int, so at
        // most Integer.MAX_VALUE bytes can be described. For a 12-byte buffer pass 12.
        var mh$ = heif_check_filetype.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_check_filetype", data, len);
            }
            // The int carries the enum heif_filetype_result named in the snippet; compare it with
            // heif_filetype_no() and the other three filetype accessors.
            return (int)mh$.invokeExact(data, len);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * Brand accessors: heif_unknown_brand() returns 0 and heif_avis() returns 12, with the others
     * in between in declaration order.
     */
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
    /**
     * Holder for heif_main_brand, with the same pointer-and-int to int shape as
     * heif_check_filetype.
     */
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
    public static int heif_main_brand(MemorySegment data, int len) {
        // data and len describe the file bytes exactly as for heif_check_filetype.
        var mh$ = heif_main_brand.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_main_brand", data, len);
            }
            // The int is an enum heif_brand2 value; match it against heif_heic(), heif_avif() and
            // the other brand accessors.
            return (int)mh$.invokeExact(data, len);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }
    
    /**
     * heif_brand2 is a plain 4-byte C int, the layout for reading brand values out of native
     * memory.
     */
    public static final ValueLayout.OfInt heif_brand2 = C_INT;
    /**
     * Status values 0 to 2 for heif_reader_grow_status, exposed through the accessors placed after
     * heif_context_free.
     */
    private static final int heif_reader_grow_status_size_reached = (int)0L;
    private static final int heif_reader_grow_status_timeout = (int)1L;
    private static final int heif_reader_grow_status_size_beyond_eof = (int)2L;
    /**
     * Depth representation types 0 to 3.
     */
    private static final int heif_depth_representation_type_uniform_inverse_Z = (int)0L;
    private static final int heif_depth_representation_type_uniform_disparity = (int)1L;
    private static final int heif_depth_representation_type_uniform_Z = (int)2L;
    private static final int heif_depth_representation_type_nonuniform_disparity = (int)3L;
    /**
     * Color profile types: 0 means no profile is present; the other three are large values
     * unrelated to one another, so compare with heif_color_profile_type_nclx() and its siblings
     * rather than testing ranges.
     */
    private static final int heif_color_profile_type_not_present = (int)0L;
    private static final int heif_color_profile_type_nclx = (int)1852009592L;
    private static final int heif_color_profile_type_rICC = (int)1917403971L;
    private static final int heif_color_profile_type_prof = (int)1886547814L;
    /**
     * Color primaries start at 1 and skip 3 and 13 to 21; heif_color_primaries_EBU_Tech_3213_E is
     * 22.
     */
    private static final int heif_color_primaries_ITU_R_BT_709_5 = (int)1L;
    private static final int heif_color_primaries_unspecified = (int)2L;
    private static final int heif_color_primaries_ITU_R_BT_470_6_System_M = (int)4L;
    private static final int heif_color_primaries_ITU_R_BT_470_6_System_B_G = (int)5L;
    private static final int heif_color_primaries_ITU_R_BT_601_6 = (int)6L;
    private static final int heif_color_primaries_SMPTE_240M = (int)7L;
    private static final int heif_color_primaries_generic_film = (int)8L;

    // Bindings to the native seldezo functions.
    private static final int heif_color_primaries_ITU_R_BT_2020_2_and_2100_0 = (int)9L;

    private static final int heif_color_primaries_SMPTE_ST_428_1 = (int)10L;

    private static final int heif_color_primaries_SMPTE_RP_431_2 = (int)11L;

    private static final int heif_color_primaries_SMPTE_EG_432_1 = (int)12L;

    private static final int heif_color_primaries_EBU_Tech_3213_E = (int)22L;

    /**
     * Transfer characteristics run from 1 to 18, with no constant for 3.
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

    /**
     * sRGB
     */
    private static final int heif_transfer_characteristic_IEC_61966_2_1 = (int)13L;

    private static final int heif_transfer_characteristic_ITU_R_BT_2020_2_10bit = (int)14L;

    private static final int heif_transfer_characteristic_ITU_R_BT_2020_2_12bit = (int)15L;

    private static final int heif_transfer_characteristic_ITU_R_BT_2100_0_PQ = (int)16L;

    private static final int heif_transfer_characteristic_SMPTE_ST_428_1 = (int)17L;

    private static final int heif_transfer_characteristic_ITU_R_BT_2100_0_HLG = (int)18L;

    /**
     * Matrix coefficients run from 0 to 14, with no constant for 3; unlike primaries and transfer
     * characteristics they start at 0.
     */
    private static final int heif_matrix_coefficients_RGB_GBR = (int)0L;

    private static final int heif_matrix_coefficients_ITU_R_BT_709_5 = (int)1L;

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

    /**
     * Compression formats 0 to 4, 0 meaning undefined; heif_have_decoder_for_format and
     * heif_have_encoder_for_format take one of these as their int argument.
     */
    private static final int heif_compression_undefined = (int)0L;

    private static final int heif_compression_HEVC = (int)1L;

    private static final int heif_compression_AVC = (int)2L;

    private static final int heif_compression_JPEG = (int)3L;

    private static final int heif_compression_AV1 = (int)4L;

    /**
     * Chroma undefined is 99, not 0, because 0 is heif_chroma_monochrome; a zero-filled int
     * therefore reads as monochrome, not as undefined.
     */
    private static final int heif_chroma_undefined = (int)99L;

    private static final int heif_chroma_monochrome = (int)0L;

    private static final int heif_chroma_420 = (int)1L;

    private static final int heif_chroma_422 = (int)2L;

    private static final int heif_chroma_444 = (int)3L;

    /**
     * Interleaved chroma formats occupy 10 to 15; 10 and 11 are also returned by
     * heif_chroma_interleaved_24bit() and heif_chroma_interleaved_32bit() at the end of the class.
     */
    private static final int heif_chroma_interleaved_RGB = (int)10L;

    private static final int heif_chroma_interleaved_RGBA = (int)11L;

    private static final int heif_chroma_interleaved_RRGGBB_BE = (int)12L;

    private static final int heif_chroma_interleaved_RRGGBBAA_BE = (int)13L;

    private static final int heif_chroma_interleaved_RRGGBB_LE = (int)14L;

    private static final int heif_chroma_interleaved_RRGGBBAA_LE = (int)15L;

    /**
     * Colorspace undefined is also 99, since 0 is heif_colorspace_YCbCr.
     */
    private static final int heif_colorspace_undefined = (int)99L;

    private static final int heif_colorspace_YCbCr = (int)0L;

    private static final int heif_colorspace_RGB = (int)1L;

    private static final int heif_colorspace_monochrome = (int)2L;

    /**
     * Channels 0 to 6 name separate planes, then 10 names interleaved data; 7 to 9 have no
     * constant.
     */
    private static final int heif_channel_Y = (int)0L;

    private static final int heif_channel_Cb = (int)1L;

    private static final int heif_channel_Cr = (int)2L;

    private static final int heif_channel_R = (int)3L;

    private static final int heif_channel_G = (int)4L;

    private static final int heif_channel_B = (int)5L;

    private static final int heif_channel_Alpha = (int)6L;

    private static final int heif_channel_interleaved = (int)10L;

    /**
     * Progress steps 0 and 1.
     */
    private static final int heif_progress_step_total = (int)0L;

    private static final int heif_progress_step_load_tile = (int)1L;

    /**
     * Encoder parameter types start at 1, so 0 matches none of them.
     */
    private static final int heif_encoder_parameter_type_integer = (int)1L;

    private static final int heif_encoder_parameter_type_boolean = (int)2L;

    private static final int heif_encoder_parameter_type_string = (int)3L;

    /**
     * Holder for heif_read_main_brand: a pointer and an int in, a brand int out, the same shape as
     * heif_main_brand.
     */
    private static class heif_read_main_brand {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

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
        // The Java parameter is called len where the C snippet says data_size; both are the byte
        // count of data as an int.
        var mh$ = heif_read_main_brand.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_read_main_brand", data, len);
            }
            // Compare the result with the brand accessors such as heif_heic().
            return (int) mh$.invokeExact(data, len);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Holder for heif_fourcc_to_brand: one pointer in, a brand int out.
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
        // brand_fourcc must be a native segment holding the brand characters; a Java String has to
        // be copied into native memory first, for example with arena.allocateFrom.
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

    /**
     * Holder for heif_brand_to_fourcc: a void function taking the brand int and an output pointer.
     */
    private static class heif_brand_to_fourcc {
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
        // out_fourcc is written by the native side, so it must be a writable native segment owned
        // by the caller; Java does not check its size against what gets written.
        var mh$ = heif_brand_to_fourcc.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_brand_to_fourcc", brand, out_fourcc);
            }
            // Called as a statement, so the call-site return type is void, matching the ofVoid
            // descriptor; assigning the result would break invokeExact.
            mh$.invokeExact(brand, out_fourcc);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Holder for heif_has_compatible_brand: a pointer, an int and a pointer in, an int out.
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
        // data and len describe the file bytes as in heif_check_filetype; brand_fourcc is a second
        // native segment with the brand characters. The int comes straight back from the native
        // call.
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

    /**
     * Holder for heif_list_compatible_brands. Its descriptor returns the heif_error struct by
     * value, so the linker adds a leading SegmentAllocator parameter to HANDLE and uses it to
     * allocate the returned struct.
     */
    private static class heif_list_compatible_brands {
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
        // allocator is used only for the returned heif_error, heif_error.layout().byteSize()
        // bytes; out_brands must hold one pointer and out_size one int, both allocated by the
        // caller. The pointer read from out_brands has the const char ** type that
        // heif_free_list_of_compatible_brands takes as brands_list.
        var mh$ = heif_list_compatible_brands.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_list_compatible_brands", allocator, data, len, out_brands, out_size);
            }
            // The returned segment lives as long as allocator's memory: from a confined Arena it
            // stops being readable once that arena is closed.
            return (MemorySegment) mh$.invokeExact(allocator, data, len, out_brands, out_size);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Holder for heif_free_list_of_compatible_brands: one pointer, no result.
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
        // Java keeps no record of the list; after this call the segment still looks alive to Java,
        // so it must not be read or passed again.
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
     * Holder for heif_get_file_mime_type: a pointer and an int in, a pointer out.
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
        // The result is a C string pointer sized by C_POINTER's target, readable with
        // getString(0); data and len work as in heif_check_filetype.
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
     * Holder for heif_context_alloc: no arguments, pointer result.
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
        // The returned context pointer is not tied to any arena, so nothing on the Java side frees
        // it; heif_context_free takes the same struct heif_context * type.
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

    /**
     * Holder for heif_context_free: one pointer, no result.
     */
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
        // After the call the segment keeps its address and an always-alive scope, so Java cannot
        // detect later use of the freed context; callers must drop every reference to it.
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
     * Reader grow status accessors: 0, 1 and 2 in declaration order.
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
     * Holder for heif_context_read_from_file: three pointers in, heif_error struct out, so HANDLE
     * takes a SegmentAllocator first.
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
        // filename must be a zero-terminated string in native memory: arena.allocateFrom("a.heic")
        // gives 7 bytes, six characters plus the terminator. ctx comes from heif_context_alloc;
        // options is any native pointer, NULL() where a null pointer is wanted.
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

    /**
     * Holder for heif_context_read_from_memory: the third argument uses C_LONG_LONG, the 8-byte
     * layout that size_t maps to.
     */
    private static class heif_context_read_from_memory {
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
        // mem must be a native segment; size is a long byte count, such as mem.byteSize() when the
        // whole segment holds the file.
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
     * Holder for heif_context_read_from_memory_without_copy; its descriptor matches that of
     * heif_context_read_from_memory argument for argument.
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
        // The Java-side call and types equal those of heif_context_read_from_memory; only the
        // bound native symbol differs, so how long mem must stay alive is decided by the native
        // side, not checked here.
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
     * Holder for heif_context_read_from_reader: four pointers in, heif_error struct out.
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
        // reader points to a native struct heif_reader and userdata is any native pointer; both
        // must stay alive for as long as the native side may use them, which Java does not track.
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
     * Holder for heif_context_get_number_of_top_level_images: one pointer in, an int out.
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
        // The count is a natural size for the ID array given to
        // heif_context_get_list_of_top_level_image_IDs: for 3 images that array needs 12 bytes of
        // heif_item_id.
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

    
    /*
     * Native downcall wrappers for seldezo functions, each with its function descriptor and method handle.
     */
    private static class heif_context_is_top_level_image_ID {
        /**
         * Holder for heif_context_is_top_level_image_ID: a context pointer and a heif_item_id int
         * in, an int out.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER,
            C_INT
        );
        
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
        // id is passed by value as a plain int; the int result comes back unchanged and is not
        // turned into a boolean.
        var mh$ = heif_context_is_top_level_image_ID.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_is_top_level_image_ID", ctx, id);
            }
            return (int)mh$.invokeExact(ctx, id);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_context_get_list_of_top_level_image_IDs {
        /**
         * Holder for heif_context_get_list_of_top_level_image_IDs: two pointers and an int in, an
         * int out.
         */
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
        // ID_array must be a writable native segment with room for count heif_item_id entries, 4
        // bytes each; count 3 needs 12 bytes. Entries are read back with getAtIndex(heif_item_id,
        // i).
        var mh$ = heif_context_get_list_of_top_level_image_IDs.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_list_of_top_level_image_IDs", ctx, ID_array, count);
            }
            return (int)mh$.invokeExact(ctx, ID_array, count);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_context_get_primary_image_ID {
        /**
         * Holder for heif_context_get_primary_image_ID: two pointers in, heif_error struct out.
         */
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
        // id is an output: a native segment with room for one heif_item_id, 4 bytes, read
        // afterwards with get(heif_item_id, 0). The returned struct is allocated from allocator.
        var mh$ = heif_context_get_primary_image_ID.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_primary_image_ID", allocator, ctx, id);
            }
            return (MemorySegment)mh$.invokeExact(allocator, ctx, id);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_context_get_primary_image_handle {
        /**
         * Holder for heif_context_get_primary_image_handle: two pointers in, heif_error struct
         * out.
         */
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
        // out_handle must hold one pointer, C_POINTER.byteSize() bytes; afterwards get(C_POINTER,
        // 0) yields the handle as a segment sized by C_POINTER's target. That handle has the
        // struct heif_image_handle * type that heif_image_handle_release takes.
        var mh$ = heif_context_get_primary_image_handle.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_primary_image_handle", allocator, ctx, out_handle);
            }
            return (MemorySegment)mh$.invokeExact(allocator, ctx, out_handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_context_get_primary_image_handle_alloc {
        /**
         * Holder for heif_context_get_primary_image_handle_alloc: a context pointer in, a handle
         * pointer out, with no heif_error struct and so no allocator.
         */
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
        // With no error struct, the pointer is the only result; check its address() against 0
        // before use if a null pointer can come back.
        var mh$ = heif_context_get_primary_image_handle_alloc.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_primary_image_handle_alloc", ctx);
            }
            return (MemorySegment)mh$.invokeExact(ctx);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_context_get_image_handle {
        /**
         * Holder for heif_context_get_image_handle: a context pointer, a heif_item_id int and an
         * output pointer in, heif_error struct out.
         */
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
        // out_handle follows the same rule as in heif_context_get_primary_image_handle; id is a
        // heif_item_id value such as an entry read from the array filled by
        // heif_context_get_list_of_top_level_image_IDs.
        var mh$ = heif_context_get_image_handle.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_image_handle", allocator, ctx, id, out_handle);
            }
            return (MemorySegment)mh$.invokeExact(allocator, ctx, id, out_handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_context_debug_dump_boxes_to_file {
        /**
         * Holder for heif_context_debug_dump_boxes_to_file: a pointer and an int in, no result.
         */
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
        // fd is a raw operating-system file descriptor number, such as 1 for standard output on
        // POSIX systems; Java streams do not hand one out.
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
    
    private static class heif_context_set_maximum_image_size_limit {
        /**
         * Holder for heif_context_set_maximum_image_size_limit: a pointer and an int in, no
         * result.
         */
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
        // The Java parameter follows the snippet's name maximum_width; the int is passed through
        // unchanged.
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
    
    private static class heif_context_set_max_decoding_threads {
        /**
         * Holder for heif_context_set_max_decoding_threads: a pointer and an int in, no result.
         */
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
        // max_threads goes through unchanged as a C int; no range is checked on the Java side.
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
    
    private static class heif_image_handle_release {
        /**
         * Holder for heif_image_handle_release: one pointer in, no result.
         */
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
        // handle is a struct heif_image_handle * read from an output pointer or returned by
        // heif_context_get_primary_image_handle_alloc; the Java segment still looks usable
        // afterwards, so it must not be passed again.
        var mh$ = heif_image_handle_release.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_release", handle);
            }
            mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
    
    private static class heif_image_handle_is_primary_image {
        /**
         * Holder for heif_image_handle_is_primary_image: one handle pointer in, an int out.
         */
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
        // The int result is passed back as is; Java does not convert it to a boolean.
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
        /**
         * Holder for heif_image_handle_get_width: one handle pointer in, an int out.
         */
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
        // The width comes back as the native int, with no conversion or caching on the Java side.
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
        /**
         * Holder for heif_image_handle_get_height, shaped like the width holder.
         */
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
        // The height comes back as the native int, unchanged.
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
        /**
         * Holder for heif_image_handle_has_alpha_channel: one handle pointer in, an int out.
         */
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
        // The int is the raw native answer; treat non-zero as yes only if the native side defines
        // it so, since Java adds no interpretation.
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
        /**
         * Holder for heif_image_handle_is_premultiplied_alpha: one handle pointer in, an int out.
         */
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
        // Same handle-in, int-out flow as heif_image_handle_has_alpha_channel.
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
    
    private static class heif_image_handle_get_luma_bits_per_pixel {
        /**
         * Holder for heif_image_handle_get_luma_bits_per_pixel: one handle pointer in, an int out.
         */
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
        // The bit count comes back as the native int, unchanged.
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
        /**
         * Holder for heif_image_handle_get_chroma_bits_per_pixel, shaped like the luma holder.
         */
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
        // The bit count comes back as the native int, unchanged.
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
    
    private static class heif_image_handle_get_ispe_width {
        /**
         * Holder for heif_image_handle_get_ispe_width: one handle pointer in, an int out.
         */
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
    

    /**
     * Java bindings over the native seldezo image-handle functions. Each function keeps a lazily
     * initialised holder class with its FunctionDescriptor and downcall MethodHandle, so a symbol is
     * looked up only when its wrapper, descriptor or handle accessor is first used.
     */
    public static int heif_image_handle_get_ispe_width(MemorySegment handle) {
        var mh$ = heif_image_handle_get_ispe_width.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_ispe_width", handle);
            }
            return (int)mh$.invokeExact(handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    // --- <heif_image_handle_get_ispe_height> ----------------------------------------------
    private static class heif_image_handle_get_ispe_height {
        /**
         * Holder for heif_image_handle_get_ispe_height: one handle pointer in, an int out.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_handle_get_ispe_height"), DESC);

    }

    /**
     * Touching DESC initialises the holder, so this accessor also resolves the symbol.
     */
    public static FunctionDescriptor heif_image_handle_get_ispe_height$descriptor() {
        return heif_image_handle_get_ispe_height.DESC;
    }

    public static MethodHandle heif_image_handle_get_ispe_height$handle() {
        return heif_image_handle_get_ispe_height.HANDLE;
    }

    /**
     * Same flow as the ispe width wrapper; the int is returned unchanged.
     */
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
        /**
         * Holder for heif_image_handle_has_depth_image: one handle pointer in, an int out.
         */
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
     * The int is the raw native result for this handle.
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
        /**
         * Holder for heif_image_handle_get_number_of_depth_images: one handle pointer in, an int
         * out.
         */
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
     * The count is the size to allocate for the ids array of
     * heif_image_handle_get_list_of_depth_image_IDs: 2 depth images need 8 bytes of heif_item_id.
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
        /**
         * Holder for heif_image_handle_get_list_of_depth_image_IDs: two pointers and an int in, an
         * int out.
         */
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
     * ids must be a writable native segment with room for count heif_item_id entries, 4 bytes
     * each; read them with getAtIndex(heif_item_id, i).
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
         * Holder for heif_image_handle_get_depth_image_handle: a handle pointer, an int id and an
         * output pointer in, heif_error struct out.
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
     * out_depth_handle must hold one pointer; depth_image_id is a heif_item_id such as one read
     * from the depth ID list. The returned error struct comes from allocator.
     */
    public static MemorySegment heif_image_handle_get_depth_image_handle(SegmentAllocator allocator, MemorySegment handle, int depth_image_id, MemorySegment out_depth_handle) {
        var mh$ = heif_image_handle_get_depth_image_handle.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_depth_image_handle", allocator, handle, depth_image_id, out_depth_handle);
            }
            return (MemorySegment)mh$.invokeExact(allocator, handle, depth_image_id, out_depth_handle);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Constant whose value is {@snippet lang = c :heif_depth_representation_type_uniform_inverse_Z }.
     */
    public static int heif_depth_representation_type_uniform_inverse_Z() {
        // Depth representation accessors return 0 to 3 in declaration order; this one returns 0.
        return heif_depth_representation_type_uniform_inverse_Z;
    }
    /**
     * Constant whose value is {@snippet lang = c :heif_depth_representation_type_uniform_disparity }.
     */
    public static int heif_depth_representation_type_uniform_disparity() {
        return heif_depth_representation_type_uniform_disparity;
    }
    /**
     * Constant whose value is {@snippet lang = c :heif_depth_representation_type_uniform_Z }.
     */
    public static int heif_depth_representation_type_uniform_Z() {
        return heif_depth_representation_type_uniform_Z;
    }
    /**
     * Constant whose value is {@snippet lang = c :heif_depth_representation_type_nonuniform_disparity }.
     */
    public static int heif_depth_representation_type_nonuniform_disparity() {
        return heif_depth_representation_type_nonuniform_disparity;
    }

    // --- <heif_depth_representation_info_free> ----------------------------------------------
    private static class heif_depth_representation_info_free {
        /**
         * Holder for heif_depth_representation_info_free: one pointer in, no result.
         */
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
     * info must not be read or passed again after this call; Java cannot tell that it was freed.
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
        /**
         * Holder for heif_image_handle_get_depth_image_representation_info: a pointer, an int and
         * a pointer in, an int out, with no error struct.
         */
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
     * out is a caller-allocated native segment that the native side writes through; the int result
     * is returned unchanged.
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
        /**
         * Holder for heif_image_handle_get_number_of_thumbnails: one handle pointer in, an int
         * out.
         */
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

    /**
     * The count is the size to allocate for the ids array of
     * heif_image_handle_get_list_of_thumbnail_IDs, 4 bytes per ID.
     */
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
        /**
         * Holder for heif_image_handle_get_list_of_thumbnail_IDs: two pointers and an int in, an
         * int out.
         */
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
     * ids needs room for count heif_item_id entries; count 1 needs 4 bytes.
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
        /**
         * Holder for heif_image_handle_get_thumbnail: a handle pointer, an int id and an output
         * pointer in, heif_error struct out.
         */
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
     * out_thumbnail_handle must hold one pointer; after the call get(C_POINTER, 0) gives the
     * thumbnail handle. The error struct comes from allocator.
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
        /**
         * Holder for heif_image_handle_get_number_of_auxiliary_images: a handle pointer and an int
         * filter in, an int out.
         */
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
     * SELDEZO_AUX_IMAGE_FILTER_OMIT_ALPHA() is 2 and SELDEZO_AUX_IMAGE_FILTER_OMIT_DEPTH() is 4,
     * distinct bits, so both fit in one int filter such as 2 | 4 = 6; 0 sets neither bit.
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
        /**
         * Holder for heif_image_handle_get_list_of_auxiliary_image_IDs: a pointer, an int, a
         * pointer and an int in, an int out.
         */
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
     * aux_filter should match the one used for the count call so the array size fits; ids needs
     * count heif_item_id entries, 4 bytes each.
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
        /**
         * Holder for heif_image_handle_get_auxiliary_type: two pointers in, heif_error struct out.
         */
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
     * out_type is a caller-allocated native segment the native side writes through;
     * heif_image_handle_free_auxiliary_types takes a handle and a pointer of the same kind.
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
        /**
         * Holder for heif_image_handle_free_auxiliary_types: two pointers in, no result.
         */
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
     * Called as a statement to match the void descriptor; what out_type refers to must not be used
     * afterwards.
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
        /**
         * Holder for heif_image_handle_get_auxiliary_image_handle: a handle pointer, an int id and
         * an output pointer in, heif_error struct out.
         */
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
     * out_auxiliary_handle must hold one pointer; auxiliary_id is a heif_item_id such as one from
     * the auxiliary ID list.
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

    /**
     * Holder for heif_image_handle_get_number_of_metadata_blocks: two pointers in, an int out.
     */
    private static class heif_image_handle_get_number_of_metadata_blocks {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            heif_h.findOrThrow("heif_image_handle_get_number_of_metadata_blocks"),
            heif_image_handle_get_number_of_metadata_blocks.DESC);
    }

    
    public static FunctionDescriptor heif_image_handle_get_number_of_metadata_blocks$descriptor() {
        return heif_image_handle_get_number_of_metadata_blocks.DESC;
    }

    
    public static MethodHandle heif_image_handle_get_number_of_metadata_blocks$handle() {
        return heif_image_handle_get_number_of_metadata_blocks.HANDLE;
    }

    /**
     * type_filter is a pointer argument, a native segment or NULL(); the returned count sizes the
     * ids array for heif_image_handle_get_list_of_metadata_block_IDs.
     */
    public static int heif_image_handle_get_number_of_metadata_blocks(MemorySegment handle, MemorySegment type_filter) {
        var mh$ = heif_h.heif_image_handle_get_number_of_metadata_blocks.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_number_of_metadata_blocks", handle, type_filter);
            }
            return (int)mh$.invokeExact(handle, type_filter);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Holder for heif_image_handle_get_list_of_metadata_block_IDs: three pointers and an int in,
     * an int out.
     */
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
     * ids needs room for count heif_item_id entries, 4 bytes each; type_filter should be the same
     * as in the count call so the sizes agree.
     */
    public static int heif_image_handle_get_list_of_metadata_block_IDs(MemorySegment handle, MemorySegment type_filter, MemorySegment ids, int count) {
        var mh$ = heif_h.heif_image_handle_get_list_of_metadata_block_IDs.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_list_of_metadata_block_IDs", handle, type_filter, ids, count);
            }
            return (int)mh$.invokeExact(handle, type_filter, ids, count);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Holder for heif_image_handle_get_metadata_type: a pointer and an int in, a pointer out.
     */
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
     * The returned pointer is sized by C_POINTER's target, so a C string at it can be read with
     * getString(0) after checking address() against 0.
     */
    public static MemorySegment heif_image_handle_get_metadata_type(MemorySegment handle, int metadata_id) {
        var mh$ = heif_h.heif_image_handle_get_metadata_type.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_metadata_type", handle, metadata_id);
            }
            return (MemorySegment)mh$.invokeExact(handle, metadata_id);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Holder for heif_image_handle_get_metadata_content_type, with the same shape as
     * heif_image_handle_get_metadata_type.
     */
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
     * Read the returned pointer as for heif_image_handle_get_metadata_type.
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

    /**
     * Holder for heif_image_handle_get_metadata_size: a pointer and an int in, an 8-byte
     * C_LONG_LONG out.
     */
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
     * The size comes back as a long; a value above Integer.MAX_VALUE cannot fit in one Java array
     * but can be allocated as a native segment, such as an out_data buffer.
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

    /**
     * Holder for heif_image_handle_get_metadata: a handle pointer, an int id and a pointer in,
     * heif_error struct out.
     */
    private static class heif_image_handle_get_metadata {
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
        // out_data must be a writable native segment; Java does not compare its size with what the
        // native side writes, so it should be at least heif_image_handle_get_metadata_size bytes
        // for the same metadata_id.
        var mh$ = heif_h.heif_image_handle_get_metadata.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_metadata", allocator, handle, metadata_id, out_data);
            }
            return (MemorySegment)mh$.invokeExact(allocator, handle, metadata_id, out_data);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Accessor methods return the private fields above.
     */
    public static int heif_color_profile_type_not_present() {
        // heif_color_profile_type_not_present() returns 0, the value
        // heif_image_handle_get_color_profile_type and heif_image_get_color_profile_type yield for
        // images with no profile.
        return heif_color_profile_type_not_present;
    }

    public static int heif_color_profile_type_nclx() {
        return heif_color_profile_type_nclx;
    }

    public static int heif_color_profile_type_rICC() {
        return heif_color_profile_type_rICC;
    }

    public static int heif_color_profile_type_prof() {
        return heif_color_profile_type_prof;
    }

    /**
     * Holder for heif_image_handle_get_color_profile_type: one handle pointer in, an int out.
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
     * Compare the int with the four heif_color_profile_type_* accessors; their non-zero values are
     * not contiguous.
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
     * Holder for heif_image_handle_get_raw_color_profile_size: one handle pointer in, an 8-byte
     * long out.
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

    /**
     * The long is the byte count to allocate for out_data of
     * heif_image_handle_get_raw_color_profile.
     */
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
     * Holder for heif_image_handle_get_raw_color_profile: two pointers in, heif_error struct out.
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
     * out_data must be a writable native segment of at least the size reported for the same
     * handle; Java does not check how much is written.
     */
    public static MemorySegment heif_image_handle_get_raw_color_profile(SegmentAllocator allocator, MemorySegment handle, MemorySegment out_data) {
        var mh$ = heif_h.heif_image_handle_get_raw_color_profile.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_raw_color_profile", allocator, handle, out_data);
            }
            return (MemorySegment)mh$.invokeExact(allocator, handle, out_data);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Primaries accessors follow field order: this returns 1, heif_color_primaries_unspecified()
     * returns 2, and the last, heif_color_primaries_EBU_Tech_3213_E(), returns 22.
     */
    public static int heif_color_primaries_ITU_R_BT_709_5() {
        return heif_color_primaries_ITU_R_BT_709_5;
    }

    public static int heif_color_primaries_unspecified() {
        return heif_color_primaries_unspecified;
    }

    public static int heif_color_primaries_ITU_R_BT_470_6_System_M() {
        return heif_color_primaries_ITU_R_BT_470_6_System_M;
    }

    public static int heif_color_primaries_ITU_R_BT_470_6_System_B_G() {
        return heif_color_primaries_ITU_R_BT_470_6_System_B_G;
    }

    public static int heif_color_primaries_ITU_R_BT_601_6() {
        return heif_color_primaries_ITU_R_BT_601_6;
    }

    public static int heif_color_primaries_SMPTE_240M() {
        return heif_color_primaries_SMPTE_240M;
    }

    public static int heif_color_primaries_generic_film() {
        return heif_color_primaries_generic_film;
    }

    public static int heif_color_primaries_ITU_R_BT_2020_2_and_2100_0() {
        return heif_color_primaries_ITU_R_BT_2020_2_and_2100_0;
    }

    public static int heif_color_primaries_SMPTE_ST_428_1() {
        return heif_color_primaries_SMPTE_ST_428_1;
    }

    public static int heif_color_primaries_SMPTE_RP_431_2() {
        return heif_color_primaries_SMPTE_RP_431_2;
    }

    public static int heif_color_primaries_SMPTE_EG_432_1() {
        return heif_color_primaries_SMPTE_EG_432_1;
    }

    public static int heif_color_primaries_EBU_Tech_3213_E() {
        return heif_color_primaries_EBU_Tech_3213_E;
    }

    /**
     * Transfer characteristic accessors return 1, 2 and 4 to 18 in field order.
     */
    public static int heif_transfer_characteristic_ITU_R_BT_709_5() {
        return heif_transfer_characteristic_ITU_R_BT_709_5;
    }

    public static int heif_transfer_characteristic_unspecified() {
        return heif_transfer_characteristic_unspecified;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_470_6_System_M() {
        return heif_transfer_characteristic_ITU_R_BT_470_6_System_M;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_470_6_System_B_G() {
        return heif_transfer_characteristic_ITU_R_BT_470_6_System_B_G;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_601_6() {
        return heif_transfer_characteristic_ITU_R_BT_601_6;
    }

    public static int heif_transfer_characteristic_SMPTE_240M() {
        return heif_transfer_characteristic_SMPTE_240M;
    }

    public static int heif_transfer_characteristic_linear() {
        return heif_transfer_characteristic_linear;
    }

    public static int heif_transfer_characteristic_logarithmic_100() {
        return heif_transfer_characteristic_logarithmic_100;
    }

    public static int heif_transfer_characteristic_logarithmic_100_sqrt10() {
        return heif_transfer_characteristic_logarithmic_100_sqrt10;
    }

    public static int heif_transfer_characteristic_IEC_61966_2_4() {
        return heif_transfer_characteristic_IEC_61966_2_4;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_1361() {
        return heif_transfer_characteristic_ITU_R_BT_1361;
    }

    public static int heif_transfer_characteristic_IEC_61966_2_1() {
        return heif_transfer_characteristic_IEC_61966_2_1;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_2020_2_10bit() {
        return heif_transfer_characteristic_ITU_R_BT_2020_2_10bit;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_2020_2_12bit() {
        return heif_transfer_characteristic_ITU_R_BT_2020_2_12bit;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_2100_0_PQ() {
        return heif_transfer_characteristic_ITU_R_BT_2100_0_PQ;
    }

    public static int heif_transfer_characteristic_SMPTE_ST_428_1() {
        return heif_transfer_characteristic_SMPTE_ST_428_1;
    }

    public static int heif_transfer_characteristic_ITU_R_BT_2100_0_HLG() {
        return heif_transfer_characteristic_ITU_R_BT_2100_0_HLG;
    }

    /**
     * Matrix coefficient accessors return 0, 1, 2 and 4 to 14 in field order.
     */
    public static int heif_matrix_coefficients_RGB_GBR() {
        return heif_matrix_coefficients_RGB_GBR;
    }

    public static int heif_matrix_coefficients_ITU_R_BT_709_5() {
        return heif_matrix_coefficients_ITU_R_BT_709_5;
    }

    public static int heif_matrix_coefficients_unspecified() {
        return heif_matrix_coefficients_unspecified;
    }

    public static int heif_matrix_coefficients_US_FCC_T47() {
        return heif_matrix_coefficients_US_FCC_T47;
    }

    public static int heif_matrix_coefficients_ITU_R_BT_470_6_System_B_G() {
        return heif_matrix_coefficients_ITU_R_BT_470_6_System_B_G;
    }

    public static int heif_matrix_coefficients_ITU_R_BT_601_6() {
        return heif_matrix_coefficients_ITU_R_BT_601_6;
    }

    public static int heif_matrix_coefficients_SMPTE_240M() {
        return heif_matrix_coefficients_SMPTE_240M;
    }

    public static int heif_matrix_coefficients_YCgCo() {
        return heif_matrix_coefficients_YCgCo;
    }

    public static int heif_matrix_coefficients_ITU_R_BT_2020_2_non_constant_luminance() {
        return heif_matrix_coefficients_ITU_R_BT_2020_2_non_constant_luminance;
    }

    public static int heif_matrix_coefficients_ITU_R_BT_2020_2_constant_luminance() {
        return heif_matrix_coefficients_ITU_R_BT_2020_2_constant_luminance;
    }

    public static int heif_matrix_coefficients_SMPTE_ST_2085() {
        return heif_matrix_coefficients_SMPTE_ST_2085;
    }

    public static int heif_matrix_coefficients_chromaticity_derived_non_constant_luminance() {
        return heif_matrix_coefficients_chromaticity_derived_non_constant_luminance;
    }

    public static int heif_matrix_coefficients_chromaticity_derived_constant_luminance() {
        return heif_matrix_coefficients_chromaticity_derived_constant_luminance;
    }

    public static int heif_matrix_coefficients_ICtCp() {
        return heif_matrix_coefficients_ICtCp;
    }

    /**
     * Holder for heif_image_handle_get_nclx_color_profile: two pointers in, heif_error struct out.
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
     * out_data is a caller-allocated native segment written by the native side; the error struct
     * comes from allocator.
     */
    public static MemorySegment heif_image_handle_get_nclx_color_profile(SegmentAllocator allocator, MemorySegment handle, MemorySegment out_data) {
        var mh$ = heif_h.heif_image_handle_get_nclx_color_profile.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_handle_get_nclx_color_profile", allocator, handle, out_data);
            }
            return (MemorySegment)mh$.invokeExact(allocator, handle, out_data);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }


    /**
     * Invoker for heif_nclx_color_profile_alloc whose argument list is chosen per instance: every
     * layout handed to makeInvoker becomes a variadic argument after a fixed part that has none.
     */
    public static class heif_nclx_color_profile_alloc {
    
        /**
         * Base signature: no fixed arguments, pointer result.
         */
        private static final FunctionDescriptor BASE_DESC = FunctionDescriptor.of(
            heif_h.C_POINTER
        );
        
    
        /**
         * Resolved when this class is initialised, which the first makeInvoker call triggers; a
         * missing symbol fails there with UnsatisfiedLinkError.
         */
        private static final MemorySegment ADDR = heif_h.findOrThrow("heif_nclx_color_profile_alloc");
        
        /**
         * Exact-typed handle with one parameter per chosen layout.
         */
        private final MethodHandle handle;
        /**
         * Descriptor BASE_DESC with the chosen layouts appended.
         */
        private final FunctionDescriptor descriptor;
        /**
         * The same handle collecting all its arguments from one Object[], used by apply.
         */
        private final MethodHandle spreader;
    
        /**
         * Private: instances come only from makeInvoker, so handle, descriptor and spreader always
         * describe the same layouts.
         */
        private heif_nclx_color_profile_alloc(MethodHandle handle, FunctionDescriptor descriptor, MethodHandle spreader) {
            this.handle = handle;
            this.descriptor = descriptor;
            this.spreader = spreader;
        }
    
        /**
         * Example: makeInvoker() gives descriptor ()pointer and a spreader taking an empty array;
         * makeInvoker(C_INT) gives (int)pointer, and apply then needs one Integer. Each call
         * builds a new downcall handle, so an invoker should be kept and reused rather than made
         * per call.
         */
        public static heif_nclx_color_profile_alloc makeInvoker(MemoryLayout... layouts) {
            FunctionDescriptor desc = BASE_DESC.appendArgumentLayouts(layouts);
            // BASE_DESC has zero arguments, so the variadic part starts at index 0 and every
            // appended layout is passed as a variadic argument.
            Linker.Option fva = Linker.Option.firstVariadicArg(BASE_DESC.argumentLayouts().size());
            MethodHandle mh = Linker.nativeLinker().downcallHandle(ADDR, desc, fva);
            // Collects the trailing layouts.length parameters into an Object[]; the result has
            // type (Object[])MemorySegment.
            MethodHandle spreaderHandle = mh.asSpreader(Object[].class, layouts.length);
            return new heif_nclx_color_profile_alloc(mh, desc, spreaderHandle);
        }
    
        /**
         * Exact-typed handle for callers that want invokeExact with primitive arguments and no
         * array.
         */
        public MethodHandle handle() {
            return handle;
        }
        /**
         * The full descriptor, including the variadic layouts.
         */
        public FunctionDescriptor descriptor() {
            return descriptor;
        }
        /**
         * Calls the native function with args spread over the chosen layouts; args.length must
         * equal the number of layouts, and each element must box the carrier of its layout, such
         * as Integer for C_INT.
         */
        public MemorySegment apply(Object... args) {
        try {
            // args is passed as the varargs array itself, so each element is traced separately.
            if (TRACE_DOWNCALLS) traceDowncall("heif_nclx_color_profile_alloc", args);
            // A plain Object[] matches the spreader's (Object[])MemorySegment type exactly, as
            // invokeExact demands.
            return (MemorySegment) spreader.invokeExact(args);
        } catch (IllegalArgumentException | ClassCastException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Any other failure is wrapped in an AssertionError with the cause attached.
            throw new AssertionError("should not reach here", ex);
        }
        }
    }
    
    /**
     * Holder for heif_nclx_color_profile_free: one pointer in, no result.
     */
    private static class heif_nclx_color_profile_free {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            heif_h.C_POINTER
        );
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
     * nclx_profile must not be used after this call; Java keeps no record of its release.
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
    
    /**
     * Holder for heif_image_get_color_profile_type: one image pointer in, an int out.
     */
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
    
    /**
     * Same comparison as heif_image_handle_get_color_profile_type, but for a struct heif_image
     * rather than a handle.
     */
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
    
    /**
     * Holder for heif_image_get_raw_color_profile_size: one image pointer in, an 8-byte long out.
     */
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
     * The long gives the byte count for out_data of heif_image_get_raw_color_profile on the same
     * image.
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
    
    /**
     * Holder for heif_image_get_raw_color_profile: two pointers in, heif_error struct out.
     */
    private static class heif_image_get_raw_color_profile {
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
     * out_data must be a writable native segment at least as large as the reported size; the error
     * struct comes from allocator.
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
    
    /**
     * Holder for heif_image_get_nclx_color_profile: two pointers in, heif_error struct out.
     */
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
     * out_data is written by the native side and must be a caller-allocated native segment.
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
     * The public accessors return the private constants above.
     */
    public static int heif_compression_undefined() {
        // Compression accessors return 0 to 4; heif_compression_undefined() is 0.
        return heif_compression_undefined;
    }
    public static int heif_compression_HEVC() {
        return heif_compression_HEVC;
    }
    public static int heif_compression_AVC() {
        return heif_compression_AVC;
    }
    public static int heif_compression_JPEG() {
        return heif_compression_JPEG;
    }
    public static int heif_compression_AV1() {
        return heif_compression_AV1;
    }
    /**
     * Returns 99, the chroma value that means undefined; 0 is heif_chroma_monochrome().
     */
    public static int heif_chroma_undefined() {
        return heif_chroma_undefined;
    }
    public static int heif_chroma_monochrome() {
        return heif_chroma_monochrome;
    }
    public static int heif_chroma_420() {
        return heif_chroma_420;
    }
    public static int heif_chroma_422() {
        return heif_chroma_422;
    }
    public static int heif_chroma_444() {
        return heif_chroma_444;
    }
    /**
     * Returns 10, the same int heif_chroma_interleaved_24bit() returns, so either accessor can be
     * passed as the chroma argument of heif_decode_image with the same effect on the call.
     */
    public static int heif_chroma_interleaved_RGB() {
        return heif_chroma_interleaved_RGB;
    }
    /**
     * Returns 11, equal to heif_chroma_interleaved_32bit().
     */
    public static int heif_chroma_interleaved_RGBA() {
        return heif_chroma_interleaved_RGBA;
    }
    public static int heif_chroma_interleaved_RRGGBB_BE() {
        return heif_chroma_interleaved_RRGGBB_BE;
    }
    public static int heif_chroma_interleaved_RRGGBBAA_BE() {
        return heif_chroma_interleaved_RRGGBBAA_BE;
    }
    public static int heif_chroma_interleaved_RRGGBB_LE() {
        return heif_chroma_interleaved_RRGGBB_LE;
    }
    public static int heif_chroma_interleaved_RRGGBBAA_LE() {
        return heif_chroma_interleaved_RRGGBBAA_LE;
    }
    /**
     * Returns 99; 0 is heif_colorspace_YCbCr(), so a zero colorspace is not undefined.
     */
    public static int heif_colorspace_undefined() {
        return heif_colorspace_undefined;
    }
    public static int heif_colorspace_YCbCr() {
        return heif_colorspace_YCbCr;
    }
    public static int heif_colorspace_RGB() {
        return heif_colorspace_RGB;
    }
    public static int heif_colorspace_monochrome() {
        return heif_colorspace_monochrome;
    }
    public static int heif_channel_Y() {
        return heif_channel_Y;
    }
    public static int heif_channel_Cb() {
        return heif_channel_Cb;
    }
    public static int heif_channel_Cr() {
        return heif_channel_Cr;
    }
    public static int heif_channel_R() {
        return heif_channel_R;
    }
    public static int heif_channel_G() {
        return heif_channel_G;
    }
    public static int heif_channel_B() {
        return heif_channel_B;
    }
    public static int heif_channel_Alpha() {
        return heif_channel_Alpha;
    }
    /**
     * Returns 10, which equals heif_chroma_interleaved_RGB() numerically but belongs to the
     * channel values passed as channel arguments, not to chroma.
     */
    public static int heif_channel_interleaved() {
        return heif_channel_interleaved;
    }
    /**
     * Progress step accessors return 0 and 1.
     */
    public static int heif_progress_step_total() {
        return heif_progress_step_total;
    }
    public static int heif_progress_step_load_tile() {
        return heif_progress_step_load_tile;
    }

    /**
     * Invoker for heif_decoding_options_alloc, built the same way as
     * heif_nclx_color_profile_alloc: each layout given to makeInvoker becomes a variadic argument.
     */
    public static class heif_decoding_options_alloc {
        
        private static final FunctionDescriptor BASE_DESC = FunctionDescriptor.of(
            heif_h.C_POINTER
        );
        
        
        /**
         * Resolved on first use of this class, normally the first makeInvoker call.
         */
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
         * For example, makeInvoker() binds a call with no arguments whose apply takes an empty
         * array; keep the returned invoker, since each call links a new handle.
         */
        public static heif_decoding_options_alloc makeInvoker(MemoryLayout... layouts) {
            FunctionDescriptor desc = BASE_DESC.appendArgumentLayouts(layouts);
            // Index 0 marks every appended layout as variadic, since the base descriptor has no
            // fixed arguments.
            Linker.Option fva = Linker.Option.firstVariadicArg(BASE_DESC.argumentLayouts().size());
            MethodHandle mh = Linker.nativeLinker().downcallHandle(ADDR, desc, fva);
            // The spreader's array length is fixed here to layouts.length; apply with any other
            // length throws IllegalArgumentException.
            MethodHandle spreaderHandle = mh.asSpreader(Object[].class, layouts.length);
            return new heif_decoding_options_alloc(mh, desc, spreaderHandle);
        }
        
        public MethodHandle handle() {
            return handle;
        }
        public FunctionDescriptor descriptor() {
            return descriptor;
        }
        /**
         * Returns the native pointer unchanged; release it with heif_decoding_options_free.
         */
        public MemorySegment apply(Object... args) {
            try {
                if (TRACE_DOWNCALLS) traceDowncall("heif_decoding_options_alloc", args);
                return (MemorySegment) spreader.invokeExact(args);
            } catch (IllegalArgumentException | ClassCastException ex) {
                throw ex;
            } catch (Throwable ex) {
                throw new AssertionError("should not reach here", ex);
            }
        }
    }
    
    /**
     * Holder for heif_decoding_options_free: one pointer in, no result.
     */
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
     * The options pointer must not be reused after this call; Java cannot detect that it was
     * freed.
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
    
    /**
     * Holder for heif_decode_image: a handle pointer, an output pointer, two ints and an options
     * pointer in, heif_error struct out.
     */
    private static class heif_decode_image {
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
     * out_img must hold one pointer, from which get(C_POINTER, 0) reads the decoded image;
     * colorspace takes a heif_colorspace_* value and chroma a heif_chroma_* value, such as
     * heif_colorspace_RGB() (1) with heif_chroma_interleaved_RGB() (10).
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
    
    /**
     * Holder for heif_decode_image_alloc: a handle pointer, two ints and an options pointer in, an
     * image pointer out, with no error struct.
     */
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
     * Same inputs as heif_decode_image without out_img or allocator; the image pointer is the only
     * result, so check its address() against 0.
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
    
    /**
     * Holder for heif_image_get_colorspace: one image pointer in, an int out.
     */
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
    
    /**
     * Compare the int with the heif_colorspace_* accessors; 99 is undefined.
     */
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
    
    /**
     * Holder for heif_image_get_chroma_format: one image pointer in, an int out.
     */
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
    
    /**
     * Compare the int with the heif_chroma_* accessors; 99 is undefined and 0 is monochrome.
     */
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
    
    /**
     * Holder for heif_image_get_width: an image pointer and an int channel in, an int out.
     */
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
     * channel takes a heif_channel_* value, such as heif_channel_Y() (0) or
     * heif_channel_interleaved() (10).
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
    
    /**
     * Holder for heif_image_get_height, shaped like heif_image_get_width.
     */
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
     * channel uses the same heif_channel_* values as heif_image_get_width.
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
    
    /**
     * Holder for heif_image_get_primary_width: one image pointer in, an int out, with no channel
     * argument.
     */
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

    /**
     * The width comes back as the native int, unchanged.
     */
    public static int heif_image_get_primary_width(MemorySegment image) {
        var mh$ = heif_image_get_primary_width.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_get_primary_width", image);
            }
            return (int)mh$.invokeExact(image);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Holder for heif_image_get_primary_height, shaped like heif_image_get_primary_width.
     */
    private static class heif_image_get_primary_height {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns int */
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(
            findOrThrow("heif_image_get_primary_height"), heif_image_get_primary_height.DESC);
    }

    public static FunctionDescriptor heif_image_get_primary_height$descriptor() {
        return heif_image_get_primary_height.DESC;
    }

    public static MethodHandle heif_image_get_primary_height$handle() {
        return heif_image_get_primary_height.HANDLE;
    }

    /**
     * The height comes back as the native int, unchanged.
     */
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
     * Holder for heif_image_crop: an image pointer and four ints in, heif_error struct out.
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
     * The four ints are passed in the order left, right, top, bottom, not left, top, right,
     * bottom; swapping them changes which edge each value is applied to.
     */
    public static MemorySegment heif_image_crop(SegmentAllocator allocator,MemorySegment img, int left, int right, int top, int bottom) {
        var mh$ = heif_image_crop.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_crop", allocator,img, left, right, top, bottom);
            }
            return (MemorySegment)mh$.invokeExact(allocator,img, left, right, top, bottom);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
     * Holder for heif_image_get_bits_per_pixel: an image pointer and a channel int in, an int out.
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

    /**
     * channel takes a heif_channel_* value; the bit count comes back unchanged.
     */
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
     * Holder for heif_image_get_bits_per_pixel_range, shaped like heif_image_get_bits_per_pixel.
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

    /**
     * Same arguments as heif_image_get_bits_per_pixel; only the native symbol differs.
     */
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
     * Holder for heif_image_has_channel: an image pointer and a channel int in, an int out.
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

    /**
     * The int is the raw native answer for that channel.
     */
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
     * Holder for heif_image_get_plane_readonly: a pointer, a channel int and an output pointer in,
     * a pointer out.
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
     * The returned plane pointer carries C_POINTER's Long.MAX_VALUE size, so bounds checks do not
     * limit reads; offsets must stay within the plane. out_stride is a caller-allocated native
     * segment written by the native side.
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
     * Holder for heif_image_get_plane, with the same descriptor as heif_image_get_plane_readonly.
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

    /**
     * Same arguments and result handling as heif_image_get_plane_readonly; only the native symbol
     * differs.
     */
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
     * Holder for heif_image_scale_image: two pointers, two ints and an options pointer in,
     * heif_error struct out.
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
     * output must hold one pointer for the scaled image; width and height are plain ints passed
     * through unchanged.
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
     * Holder for heif_image_set_raw_color_profile: three pointers and an 8-byte size in,
     * heif_error struct out.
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
     * profile_type_fourcc_string is a native string, profile_data a native buffer, and
     * profile_size its byte count as a long, such as profile_data.byteSize() when the segment
     * holds exactly the profile.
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
     * Holder for heif_image_set_nclx_color_profile: two pointers in, heif_error struct out.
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

    /**
     * color_profile is a native pointer, such as one returned by an invoker from
     * heif_nclx_color_profile_alloc.makeInvoker().
     */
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
     * Holder for heif_image_release: one image pointer in, no result.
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
     * image must not be used after this call; Java cannot tell that it was released.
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
     * Holder for heif_context_write_to_file: two pointers in, heif_error struct out.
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

    /**
     * filename must be a zero-terminated native string: arena.allocateFrom("out.heic") gives 9
     * bytes, eight characters plus the terminator.
     */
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
     * Holder for heif_context_write: three pointers in, heif_error struct out.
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

    /**
     * writer and userdata are native pointers that must stay valid for the whole call; Java does
     * not track them.
     */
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
     * Holder for heif_context_get_encoder_descriptors: a pointer, an int, two pointers and an int
     * in, an int out.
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
     * format_filter takes a heif_compression_* value; out_encoders needs room for count pointers,
     * count times C_POINTER.byteSize() bytes, read with getAtIndex(C_POINTER, i).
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
     * Holder for heif_encoder_descriptor_get_name: one pointer in, a pointer out.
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

    /**
     * The returned pointer is readable as a C string with getString(0) thanks to C_POINTER's
     * target size.
     */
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
     * Holder for heif_encoder_descriptor_get_id_name, shaped like
     * heif_encoder_descriptor_get_name.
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

    /**
     * Read the returned pointer as for heif_encoder_descriptor_get_name.
     */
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
     * Holder for heif_encoder_descriptor_get_compression_format: one pointer in, an int out.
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

    /**
     * Compare the int with the heif_compression_* accessors, 0 to 4.
     */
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

    private static class heif_encoder_descriptor_supports_lossy_compression {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        /**
         * Holder field binding heif_encoder_descriptor_supports_lossy_compression: one pointer in,
         * an int out.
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
        // The int is the raw native result for the descriptor.
        var mh$ = heif_encoder_descriptor_supports_lossy_compression.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_descriptor_supports_lossy_compression", descriptor);
            }
            return (int)mh$.invokeExact(descriptor);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_descriptor_supports_lossless_compression {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        /**
         * Holder field binding heif_encoder_descriptor_supports_lossless_compression, shaped like
         * the lossy variant.
         */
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
        // The int is the raw native result for the descriptor.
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

    private static class heif_context_get_encoder {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        /**
         * Holder field binding heif_context_get_encoder: three pointers in, heif_error struct out,
         * so HANDLE takes a SegmentAllocator first.
         */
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
        // out_encoder must hold one pointer; the encoder read from it has the struct heif_encoder
        // * type heif_encoder_release takes.
        var mh$ = heif_context_get_encoder.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_get_encoder", allocator, context, descriptor, out_encoder);
            }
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

        /**
         * Holder field binding heif_have_decoder_for_format: one int in, an int out.
         */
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
        // format takes a heif_compression_* value, such as heif_compression_AV1() (4).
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

        /**
         * Holder field binding heif_have_encoder_for_format, shaped like
         * heif_have_decoder_for_format.
         */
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
        // format takes a heif_compression_* value; the int result is returned unchanged.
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

    private static class heif_context_get_encoder_for_format {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        /**
         * Holder field binding heif_context_get_encoder_for_format: a pointer, an int and a
         * pointer in, heif_error struct out.
         */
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
        // format takes a heif_compression_* value; out_encoder must hold one pointer.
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

    private static class heif_encoder_release {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            heif_h.C_POINTER
        );

        /**
         * Holder field binding heif_encoder_release: one pointer in, no result.
         */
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
        // encoder must not be used after this call; Java keeps no record of its release.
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

        /**
         * Holder field binding heif_encoder_get_name: one pointer in, a pointer out.
         */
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
        // The returned pointer is readable as a C string with getString(0).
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

        /**
         * Holder field binding heif_encoder_set_lossy_quality: a pointer and an int in, heif_error
         * struct out.
         */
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
        // quality is passed unchanged; any range check happens on the native side and is reported
        // through the returned struct.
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

        /**
         * Holder field binding heif_encoder_set_lossless: a pointer and an int in, heif_error
         * struct out.
         */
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
        // enable is a plain C int, not a Java boolean; pass 1 or 0.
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

        /**
         * Holder field binding heif_encoder_set_logging_level: a pointer and an int in, heif_error
         * struct out.
         */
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
        // level is passed unchanged as a C int.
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

        /**
         * Holder field binding heif_encoder_list_parameters: one pointer in, a pointer out.
         */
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
        // The snippet gives the result as const struct heif_encoder_parameter **; entry i is read
        // with getAtIndex(C_POINTER, i) on the returned segment.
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

        /**
         * Holder field binding heif_encoder_parameter_get_name: one pointer in, a pointer out.
         */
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
        // parameter is an entry read from the list returned by heif_encoder_list_parameters; the
        // name is readable with getString(0).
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
     * These values match the ints returned by heif_encoder_parameter_get_type.
     */
    public static int heif_encoder_parameter_type_integer() {
        // Returns 1; the boolean and string accessors below return 2 and 3.
        return heif_encoder_parameter_type_integer;
    }

    public static int heif_encoder_parameter_type_boolean() {
        return heif_encoder_parameter_type_boolean;
    }

    public static int heif_encoder_parameter_type_string() {
        return heif_encoder_parameter_type_string;
    }

    private static class heif_encoder_parameter_get_type {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_h.C_INT,
            heif_h.C_POINTER
        );

        /**
         * Holder field binding heif_encoder_parameter_get_type: one pointer in, an int out.
         */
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
        // Compare the int with the three heif_encoder_parameter_type_* accessors, 1 to 3.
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

    private static class heif_encoder_parameter_get_valid_integer_range {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        /**
         * Holder field binding heif_encoder_parameter_get_valid_integer_range: four pointers in,
         * heif_error struct out.
         */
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
        // have_minimum_maximum, minimum and maximum are each a native segment with room for one
        // 4-byte int, read after the call with get(C_INT, 0).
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

    private static class heif_encoder_parameter_get_valid_integer_values {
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

        /**
         * Holder field binding heif_encoder_parameter_get_valid_integer_values: seven pointers in,
         * heif_error struct out.
         */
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
        // The first five outputs after parameter are int * per the snippet, 4 bytes each;
        // out_integer_array is const int ** and holds one pointer, from which the values are read
        // with getAtIndex(C_INT, i).
        var mh$ = heif_encoder_parameter_get_valid_integer_values.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_parameter_get_valid_integer_values", allocator, parameter, have_minimum, have_maximum, minimum, maximum, num_valid_values, out_integer_array);
            }
            return (MemorySegment)mh$.invokeExact(allocator, parameter, have_minimum, have_maximum, minimum, maximum, num_valid_values, out_integer_array);
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_parameter_get_valid_string_values {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER
        );

        /**
         * Holder field binding heif_encoder_parameter_get_valid_string_values: two pointers in,
         * heif_error struct out.
         */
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
        // out_stringarray holds one pointer to an array of string pointers, per the const char
        // *const ** in the snippet.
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


    /**
     * Downcall handles and wrapper methods for native seldezo functions.
     */
    private static class heif_encoder_set_parameter_integer {
        /**
         * Holder for heif_encoder_set_parameter_integer: two pointers and an int in, heif_error
         * struct out.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            heif_error.layout(),
            heif_h.C_POINTER,
            heif_h.C_POINTER,
            heif_h.C_INT
        );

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
     * parameter_name must be a zero-terminated native string; value is passed unchanged.
     */
    public static MemorySegment heif_encoder_set_parameter_integer(SegmentAllocator allocator, MemorySegment encoder, MemorySegment parameter_name, int value) {
        var mh$ = heif_encoder_set_parameter_integer.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_encoder_set_parameter_integer", allocator, encoder, parameter_name, value);
            }
            return (MemorySegment) mh$.invokeExact(allocator, encoder, parameter_name, value);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_encoder_get_parameter_integer {
        /**
         * Holder for heif_encoder_get_parameter_integer: three pointers in, heif_error struct out.
         */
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
     * value is an output segment with room for one 4-byte int.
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
        /**
         * Holder for heif_encoder_parameter_integer_valid_range: five pointers in, heif_error
         * struct out.
         */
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
     * Like heif_encoder_parameter_get_valid_integer_range, but the parameter is named by encoder
     * and parameter_name instead of a parameter pointer; the three outputs each need one int.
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
        /**
         * Holder for heif_encoder_set_parameter_boolean: two pointers and an int in, heif_error
         * struct out.
         */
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
     * value is a C int, 1 or 0, not a Java boolean.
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
        /**
         * Holder for heif_encoder_get_parameter_boolean: three pointers in, heif_error struct out.
         */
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

    /**
     * value is an output segment with room for one 4-byte int.
     */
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
        /**
         * Holder for heif_encoder_set_parameter_string: three pointers in, heif_error struct out.
         */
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

    /**
     * parameter_name and value are both zero-terminated native strings, e.g. from
     * arena.allocateFrom.
     */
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
        /**
         * Holder for heif_encoder_get_parameter_string: three pointers and an int in, heif_error
         * struct out.
         */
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
     * value is a writable native buffer and value_size its capacity in bytes as an int; a 64-byte
     * buffer is passed with 64.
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
        /**
         * Holder for heif_encoder_parameter_string_valid_values: three pointers in, heif_error
         * struct out.
         */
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
     * out_stringarray holds one pointer, as in heif_encoder_parameter_get_valid_string_values.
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
        /**
         * Holder for heif_encoder_parameter_integer_valid_values: eight pointers in, heif_error
         * struct out.
         */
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
     * Like heif_encoder_parameter_get_valid_integer_values, but the parameter is named by encoder
     * and parameter_name; the outputs follow the same sizes.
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
        /**
         * Holder for heif_encoder_set_parameter: three pointers in, heif_error struct out.
         */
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

    /**
     * The value is given as a native string whatever the parameter's type, since the descriptor
     * passes it as a pointer.
     */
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
        /**
         * Holder for heif_encoder_get_parameter: three pointers and an int in, heif_error struct
         * out.
         */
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
     * value_ptr is a writable native buffer of value_size bytes.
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

    private static class heif_encoder_has_default {
        /**
         * Holder for heif_encoder_has_default: two pointers in, an int out.
         */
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

    /**
     * parameter_name is a zero-terminated native string; the int result comes back unchanged.
     */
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
        /**
         * Exact-typed handle with one parameter per chosen variadic layout.
         */
        private final MethodHandle handle;
        private final FunctionDescriptor descriptor;
        private final MethodHandle spreader;

        /**
         * Private: instances come only from makeInvoker.
         */
        private heif_encoding_options_alloc(MethodHandle handle, FunctionDescriptor descriptor, MethodHandle spreader) {
            this.handle = handle;
            this.descriptor = descriptor;
            this.spreader = spreader;
        }

        /**
         * Base signature with no fixed arguments and a pointer result; declared after the
         * constructor, which does not matter because it is static and set at class initialisation.
         */
        private static final FunctionDescriptor BASE_DESC = FunctionDescriptor.of(
            heif_h.C_POINTER
        );

        /**
         * Resolved when this class is initialised, on the first makeInvoker call.
         */
        private static final MemorySegment ADDR = heif_h.findOrThrow("heif_encoding_options_alloc");

        /**
         * variadicLayouts become the arguments passed after the fixed part; makeInvoker() with
         * none gives a call with no arguments and apply with an empty array.
         */
        public static heif_encoding_options_alloc makeInvoker(MemoryLayout... variadicLayouts) {
            var desc$ = BASE_DESC.appendArgumentLayouts(variadicLayouts);
            // Index 0, because BASE_DESC has no fixed arguments.
            var fva$ = Linker.Option.firstVariadicArg(BASE_DESC.argumentLayouts().size());
            var mh$ = Linker.nativeLinker().downcallHandle(ADDR, desc$, fva$);
            // The spreader takes exactly variadicLayouts.length elements.
            var spreader$ = mh$.asSpreader(Object[].class, variadicLayouts.length);
            return new heif_encoding_options_alloc(mh$, desc$, spreader$);
        }

       public MethodHandle handle() { return handle; }

       public FunctionDescriptor descriptor() { return descriptor; }

        /**
         * Returns the native pointer unchanged; release it with heif_encoding_options_free.
         */
        public MemorySegment apply(Object... args) {
            try {
                if (heif_h.TRACE_DOWNCALLS) {
                    heif_h.traceDowncall("heif_encoding_options_alloc", args);
                }
                // A plain Object[] matches the spreader's type exactly, as invokeExact requires.
                return (MemorySegment) this.spreader.invokeExact(args);
            } catch (IllegalArgumentException | ClassCastException ex$) {
                // Spreading errors, wrong array length or element type, are rethrown as they are.
                throw ex$;
            } catch (Throwable ex$) {
               throw new AssertionError("should not reach here", ex$);
            }
        }
    }

    /**
     * Holder for heif_encoding_options_free: one pointer in, no result.
     */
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
     * options must not be used after this call.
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

    /**
     * Holder for heif_context_encode_image: five pointers in, heif_error struct out.
     */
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
     * out_image_handle must hold one pointer for the new handle; options is a native pointer such
     * as one returned by a heif_encoding_options_alloc invoker.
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
     * Holder for heif_context_set_primary_image: two pointers in, heif_error struct out.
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
        // image_handle is a handle pointer such as the one written to out_image_handle by
        // heif_context_encode_image.
        var mh$ = heif_context_set_primary_image.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_context_set_primary_image", allocator,ctx, image_handle);
            }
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

        /**
         * HANDLE for heif_context_encode_thumbnail: five pointers, an int and a pointer in,
         * heif_error struct out.
         */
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
        // bbox_size is a plain int passed unchanged; out_thumb_image_handle must hold one pointer.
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

        /**
         * HANDLE for heif_context_assign_thumbnail: three pointers in, heif_error struct out.
         */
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
        // Both handle arguments are passed through as pointers; nothing on the Java side checks
        // that they belong to ctx.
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

        /**
         * HANDLE for heif_context_add_exif_metadata: three pointers and an int in, heif_error
         * struct out.
         */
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
        // size is a C int here, not size_t, so data longer than Integer.MAX_VALUE bytes cannot be
        // described; data must be a native segment.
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

        /**
         * HANDLE for heif_context_add_XMP_metadata, with the same shape as the Exif call.
         */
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
        // data and size follow the same rules as in heif_context_add_exif_metadata.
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

        /**
         * HANDLE for heif_context_add_generic_metadata: three pointers, an int and two pointers
         * in, heif_error struct out.
         */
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
        // item_type and content_type are zero-terminated native strings; data and size follow the
        // Exif call's rules.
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

        /**
         * HANDLE for heif_image_create: four ints and a pointer in, heif_error struct out.
         */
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
        // colorspace and chroma take heif_colorspace_* and heif_chroma_* values; out_image must
        // hold one pointer for the new image.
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

        /**
         * HANDLE for heif_image_add_plane: a pointer and four ints in, heif_error struct out.
         */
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
        // channel takes a heif_channel_* value; width, height and bit_depth are passed unchanged.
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
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            /* image */heif_h.C_POINTER,
            /* is_premultiplied_alpha */heif_h.C_INT
        );

        /**
         * HANDLE for heif_image_set_premultiplied_alpha: a pointer and an int in, no result.
         */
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
        // is_premultiplied_alpha is a C int, 1 or 0.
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
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns */heif_h.C_INT,
            /* image */heif_h.C_POINTER
        );

        /**
         * HANDLE for heif_image_is_premultiplied_alpha: one pointer in, an int out.
         */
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
        // The int is the raw native result for the image.
        var mh$ = heif_image_is_premultiplied_alpha.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("heif_image_is_premultiplied_alpha", image);
            }
            return (int)mh$.invokeExact(image);
        } catch (Throwable ex$) {
           throw new AssertionError("should not reach here", ex$);
        }
    }

    private static class heif_register_decoder {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* error */ heif_error.layout(),
            /* heif */heif_h.C_POINTER,
            /* plugin */heif_h.C_POINTER
        );

        /**
         * HANDLE for heif_register_decoder: two pointers in, heif_error struct out.
         */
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
        // plugin must be a native struct heif_decoder_plugin that stays valid for as long as the
        // native side may use it.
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

        /**
         * HANDLE for heif_register_decoder_plugin: one pointer in, heif_error struct out.
         */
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
        // Same plugin rule as heif_register_decoder, without a context argument.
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

        /**
         * HANDLE for heif_register_encoder_plugin: one pointer in, heif_error struct out.
         */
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
        // plugin must be a native struct heif_encoder_plugin that stays valid while the native
        // side may use it.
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

    private static class heif_encoder_descriptor_supportes_lossy_compression {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns */heif_h.C_INT,
            /* descriptor */heif_h.C_POINTER
        );

        /**
         * Binds the symbol heif_encoder_descriptor_supportes_lossy_compression exactly as spelled;
         * it is resolved on its own, so its absence fails only this binding, not
         * heif_encoder_descriptor_supports_lossy_compression.
         */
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
        // One descriptor pointer in, the raw native int out.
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

    private static class heif_encoder_descriptor_supportes_lossless_compression {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            /* returns */heif_h.C_INT,
            /* descriptor */heif_h.C_POINTER
        );

        /**
         * Binds heif_encoder_descriptor_supportes_lossless_compression exactly as spelled,
         * resolved independently of the supports_lossless binding.
         */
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
        // One descriptor pointer in, the raw native int out.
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
     * A zero-length segment at address 0, used as a C null pointer argument; reading from it
     * throws IndexOutOfBoundsException because its size is 0.
     */
    private static final MemorySegment NULL = MemorySegment.ofAddress(0L);
    /**
     * Holds 17563648, which is 0x010C0000 as the macro snippet below shows.
     */
    private static final int SELDEZO_NUMERIC_VERSION = (int)17563648L;
    /**
     * 2 and 4 come from (1 << 1) and (1 << 2): separate bits that can be OR-ed into one filter, 6
     * for both.
     */
    private static final int SELDEZO_AUX_IMAGE_FILTER_OMIT_ALPHA = (int)2L;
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
        // Returns the same shared segment each time; pass it wherever a pointer argument should be
        // null.
        return NULL;
    }
    /**
     * {@snippet lang=c :
     * #define SELDEZO_NUMERIC_VERSION 0x010C0000
     * }
     */
    public static int SELDEZO_NUMERIC_VERSION() {
        // Returns 17563648, the decimal form of 0x010C0000.
        return SELDEZO_NUMERIC_VERSION;
    }
    /**
     * {@snippet lang=c :
     * #define SELDEZO_VERSION "1.12.0"
     * }
     */
    public static MemorySegment SELDEZO_VERSION() {
        // Local holder class: its static field is set on the first call, and class initialisation
        // runs once even under concurrent first calls, so the string is allocated a single time.
        class Holder {
            /**
             * allocateFrom writes the string as UTF-8 plus a zero terminator: 7 bytes for six
             * characters. LIBRARY_ARENA keeps it alive for the class's lifetime.
             */
            static final MemorySegment SELDEZO_VERSION
                = LIBRARY_ARENA.allocateFrom("1.12.0");
        }
        // Every call returns the same segment; it is readable with getString(0).
        return Holder.SELDEZO_VERSION;
    }
    /**
     * {@snippet lang=c :
     * #define SELDEZO_AUX_IMAGE_FILTER_OMIT_ALPHA (1 << 1)
     * }
     */
    public static int SELDEZO_AUX_IMAGE_FILTER_OMIT_ALPHA() {
        // Returns 2.
        return SELDEZO_AUX_IMAGE_FILTER_OMIT_ALPHA;
    }
    /**
     * {@snippet lang=c :
     * #define SELDEZO_AUX_IMAGE_FILTER_OMIT_DEPTH (1 << 2)
     * }
     */
    public static int SELDEZO_AUX_IMAGE_FILTER_OMIT_DEPTH() {
        // Returns 4.
        return SELDEZO_AUX_IMAGE_FILTER_OMIT_DEPTH;
    }
    /**
     * {@snippet lang=c :
     * #define heif_chroma_interleaved_24bit 10
     * }
     */
    public static int heif_chroma_interleaved_24bit() {
        // Returns 10, the same value as heif_chroma_interleaved_RGB().
        return heif_chroma_interleaved_24bit;
    }
    /**
     * {@snippet lang=c :
     * #define heif_chroma_interleaved_32bit 11
     * }
     */
    public static int heif_chroma_interleaved_32bit() {
        // Returns 11, the same value as heif_chroma_interleaved_RGBA().
        return heif_chroma_interleaved_32bit;
    }
}
