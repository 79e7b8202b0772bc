package org.seldezo.nativ;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.util.function.Consumer;

public class heif_error {

    /**
     * Package-private so the class serves only as a holder of static accessors.
     */
    heif_error() {
        // Should not be called directly
    }

    /**
     * Field order and names must match the C struct; the select calls below look members up by
     * these names and would fail at class load if one were renamed.
     */
    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        heif_h.C_INT.withName("code"),
        heif_h.C_INT.withName("subcode"),
        heif_h.C_POINTER.withName("message")
    ).withName("heif_error");

    /**
     * Layout for type {@code struct heif_error}
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    private static final ValueLayout.OfInt code$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("code"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * enum heif_error_code code
     * }
     */
    public static final ValueLayout.OfInt code$layout() {
        return code$LAYOUT;
    }

    /**
     * Code is the first member, so it starts at byte 0 with no padding before it.
     */
    private static final long code$OFFSET = 0;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * enum heif_error_code code
     * }
     */
    public static final long code$offset() {
        return code$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * enum heif_error_code code
     * }
     */
    public static int code(MemorySegment struct) {
        return struct.get(code$LAYOUT, code$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * enum heif_error_code code
     * }
     */
    public static void code(MemorySegment struct, int fieldValue) {
        struct.set(code$LAYOUT, code$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt subcode$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("subcode"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * enum heif_suberror_code subcode
     * }
     */
    public static final ValueLayout.OfInt subcode$layout() {
        return subcode$LAYOUT;
    }

    /**
     * Byte 4 follows the 4-byte code field; must stay equal to the offset of "subcode" in $LAYOUT.
     */
    private static final long subcode$OFFSET = 4;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * enum heif_suberror_code subcode
     * }
     */
    public static final long subcode$offset() {
        return subcode$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * enum heif_suberror_code subcode
     * }
     */
    public static int subcode(MemorySegment struct) {
        return struct.get(subcode$LAYOUT, subcode$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * enum heif_suberror_code subcode
     * }
     */
    public static void subcode(MemorySegment struct, int fieldValue) {
        struct.set(subcode$LAYOUT, subcode$OFFSET, fieldValue);
    }

    private static final AddressLayout message$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("message"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * const char *message
     * }
     */
    public static final AddressLayout message$layout() {
        return message$LAYOUT;
    }

    /**
     * Offset 8, not 4: after two 4-byte ints the pointer starts at byte 8, which lines up with an
     * 8-byte C_POINTER. If the struct gains or reorders fields, this constant and $LAYOUT must
     * change together, since accessors use the offset and never recompute it.
     */
    private static final long message$OFFSET = 8;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * const char *message
     * }
     */
    public static final long message$offset() {
        return message$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * const char *message
     * }
     */
    public static MemorySegment message(MemorySegment struct) {
        // The result is a zero-length segment holding the raw address; callers must reinterpret it
        // to a size before reading the C string, and it may be NULL.
        return struct.get(message$LAYOUT, message$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * const char *message
     * }
     */
    public static void message(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(message$LAYOUT, message$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * layout().byteSize()}
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        // Only the start moves; the slice keeps the remaining length of array, so with a 16-byte
        // struct, index 2 starts at byte 32 and runs to the end.
        return array.asSlice(layout().byteSize() * index);
    }

    /**
     * The size (in bytes) of this struct
     */
    public static long sizeof() { return layout().byteSize(); }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        // Element size includes any trailing padding in layout(), so elements sit sizeof() bytes
        // apart.
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code elementCount * layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        // Size grows with elementCount, e.g. 3 elements of a 16-byte struct give 48 bytes; the
        // segment's lifetime becomes that of arena, and cleanup runs when arena closes.
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}
