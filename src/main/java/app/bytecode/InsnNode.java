/*
 * Holds an opcode and an af target for serialization through ByteWriter, and supplies static
 * helpers that compare boxed numbers and characters by value, hash numbers, and unbox nullable
 * objects with zero defaults. equalValues dispatches to equalNumbers or equalChars, and both use
 * typeRank to compare at the wider of the two boxed types. hashValue gives integral-valued Long,
 * Float and Double the same hash as the matching int. getSize and writeTo must stay in step: the
 * size counts the short and int that writeTo emits before the target's entries.
 */
package app.bytecode;

import b.a.af;
import b.c.t;

public class InsnNode implements Emittable {
    private final short opcode;
    private final af target;
    private int maxStack;
    private Object[] constants;
    private int localCount;
    private int stackSize;
    private int[] labels;

    public InsnNode(short opcode, af target) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Identity is checked first, so two nulls or the same object return true without any unboxing.
     * For example, equalValues(Integer 1, Long 1L) goes to equalNumbers, picks rank 4 and compares
     * 1L == 1L, giving true.
     */
    public static boolean equalValues(Object object1, Object object2) {
        if (object1 == object2) {
            return true;
        }

        if (object1 instanceof Number) {
            return equalNumbers((Number) object1, object2);

        } else if (object1 instanceof Character) {
            return equalChars((Character) object1, object2);

        } else {
            boolean r;

            // Reaching here with a null first argument means the second is non-null, because the
            // identity check already failed, so the result is false.
            if (object1 == null) {
                r = object2 == null;

            } else {
                r = object1.equals(object2);
            }

            return r;
        }
    }

    /**
     * A Character is compared by char value against another Character, and by numeric value
     * against a Number. For example, 'A' against Integer 65 gives true through equalNumberChar.
     */
    public static boolean equalChars(Character character, Object value) {
        if (value instanceof Character) {
            return character.charValue() == ((Character) value).charValue();

        } else if (value instanceof Number) {
            return equalNumberChar((Number) value, character);

        } else if (character == null) {
            return value == null;

        } else {
            return character.equals(value);
        }
    }

    /**
     * The char is widened to the number's own rank. For example, Double 65.0 against 'A' takes
     * case 6 and compares 65.0 == 65.0, giving true. Numbers of rank 7 fall to equals, which is
     * false for a Character argument.
     */
    private static boolean equalNumberChar(Number number, Character character) {
        char charValue = character;

        switch (typeRank(number)) {
            case 3:
                return number.intValue() == charValue;

            case 4:
                return number.longValue() == charValue;

            case 5:
                return number.floatValue() == charValue;

            case 6:
                return number.doubleValue() == charValue;

            default:
                if (number == null) {
                    return character == null;

                } else {
                    return number.equals(character);
                }
        }
    }

    /**
     * Two Numbers are compared at the higher of their ranks, so Byte 5 and Long 5L meet at rank 4
     * and are equal. A float is widened exactly, so Float 0.1f against Double 0.1 compares two
     * different doubles and gives false.
     */
    public static boolean equalNumbers(Number number, Object object) {
        if (object instanceof Number) {
            Number value_number = (Number)object;
            int rank = typeRank(number);
            int valueRank = typeRank(value_number);
            boolean r;

            // compare at the wider of the two types
            switch (valueRank > rank ? valueRank : rank) {
                case 3:
                    r = number.intValue() == value_number.intValue();
                    break;

                case 4:
                    r = number.longValue() == value_number.longValue();
                    break;

                case 5:
                    r = number.floatValue() == value_number.floatValue();
                    break;

                case 6:
                    r = number.doubleValue() == value_number.doubleValue();
                    break;

                // This default is reached whenever either side ranks 7. When only value_number is
                // a t, its equals is called with the operands swapped, so the t implementation
                // decides the result.
                default:
                    if (value_number instanceof t
                        && !(number instanceof t)) {
                        return value_number.equals(number);
                    }

                    // A null first argument ranks 7 and lands here. It yields false, because
                    // value_number passed the instanceof Number check and so cannot be null.
                    if (number == null) {
                        r = value_number == null;

                    } else {
                        r = number.equals(value_number);
                    }
                    break;
            }

            return r;

        } else if (object instanceof Character) {
            return equalNumberChar(number, (Character) object);

        } else {

            if (number == null) {
                return object == null;

            } else {
                return number.equals(object);
            }
        }
    }

    public int getMaxStack() {
        return maxStack;
    }

    public int getLocalCount() {
        return localCount;
    }

    public Object[] getConstants() {
        return constants;
    }

    public short getOpcode() {
        return this.opcode;
    }

    public int getStackSize() {
        return stackSize;
    }

    /**
     * Ranks follow widening order so that the larger rank can hold both operands: Byte, Short and
     * Integer are 3, Long 4, Float 5 and Double 6. Any other type, and null, ranks 7.
     */
    private static int typeRank(Number node) {

        if (node instanceof Integer || node instanceof Byte) {
            return 3;

        } else if (node instanceof Long) {
            return 4;

        } else if (node instanceof Double) {
            return 6;

        } else if (node instanceof Short) {
            return 3;

        } else if (node instanceof Float) {
            return 5;

        } else {
            return 7;
        }
    }

    public int[] getLabels() {
        return labels;
    }

    public af getTarget() {
        return target;
    }

    /**
     * null maps to 0. Any other object is cast to Character and unboxed, so a box of another type,
     * such as an Integer, throws ClassCastException.
     */
    public static char toChar(Object item) {

        if (item == null) {
            return 0;

        } else {
            return (char) item;
        }
    }

    public static byte toByte(Object item) {

        if (item == null) {
            return 0;

        } else {
            return (byte) item;
        }
    }

    public static short toShort(Object item) {

        if (item == null) {
            return 0;

        } else {
            return (short) item;
        }
    }

    public static int toInt(Object item) {

        if (item == null) {
            return 0;

        } else {
            return (int) item;
        }
    }

    public static long toLong(Object item) {

        if (item == null) {
            return (long)0;

        } else {
            // The cast requires a Long box. An Integer is not widened, so toLong(Integer 5) throws
            // ClassCastException instead of returning 5L.
            return (long) item;
        }
    }

    public static float toFloat(Object item) {

        if (item == null) {
            return 0F;

        } else {
            return (float) item;
        }
    }

    public static double toDouble(Object item) {

        if (item == null) {
            return 0D;

        } else {
            return (double) item;
        }
    }

    public int getSize() {
        // opcode (2 bytes) and length (4 bytes) precede the target's entries
        return 6 + getTarget().b();
    }

    /**
     * null reads as false. A non-Boolean box throws ClassCastException.
     */
    public static boolean toBoolean(Object item) {

        if (item == null) {
            return false;

        } else {
            return (boolean) item;
        }
    }

    /**
     * The write order is the opcode as a short, then getTarget().b() as an int, then the target's
     * entries through a ByteDispatchOp. The same writer is returned so calls can be chained.
     */
    public ByteWriter writeTo(ByteWriter byteWriter) {
        byteWriter.writeShort(getOpcode());
        byteWriter.writeInt(getTarget().b());
        getTarget().b(new ByteDispatchOp(byteWriter));
        return byteWriter;
    }

    /**
     * Integral values hash as their int value, so Long 7L, Double 7.0, Float 7.0f and Integer 7
     * all give 7. Double 3e10 is not an int but is exactly a long, so it hashes as Long
     * 30000000000L does. Non-integral values such as 0.5 fall back to their own hashCode.
     */
    public static int hashValue(Number object) {

        if (object instanceof Long) {
            Long number = (Long) object;
            int r0 = number.intValue();

            if (r0 == number.longValue()) {
                return r0;

            } else {
                return number.hashCode();
            }

        } else if (object instanceof Double) {
            Double number = (Double) object;
            int r0 = number.intValue();

            if (r0 == number.doubleValue()) {
                return r0;

            } else {
                long r0_long = number.longValue();

                if (r0_long == number.doubleValue()) {
                    return ((Long) r0_long).hashCode();

                } else {
                    return number.hashCode();
                }
            }

        } else if (object instanceof Float) {
            Float number = (Float) object;
            int r0 = number.intValue();

            if (r0 == number.floatValue()) {
                return r0;

            } else {
                long r0_long = number.longValue();

                if (r0_long == number.floatValue()) {
                    return ((Long) r0_long).hashCode();

                } else {
                    return number.hashCode();
                }
            }

        } else {
            return object.hashCode();
        }
    }
}
