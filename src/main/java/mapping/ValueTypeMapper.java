/*
 * Produces the sequence of ordinal-plus-one values for an enum of the given size.
 */
package mapping;

/**
 * The values() of an R8-unboxed enum: an unboxed enum constant is its ordinal + 1, so an enum of
 * size constants has the values 1..size, in declaration order.
 */
public final class ValueTypeMapper {

    private ValueTypeMapper() {
    }

    public static int[] values(int size) {
        int[] result = new int[size];
        // For size 3 the result is {1, 2, 3}. Size 0 gives an empty array, and a negative size
        // makes new int[] throw NegativeArraySizeException.
        for (int i = 0; i < size; i++) {
            result[i] = i + 1;
        }
        return result;
    }
}
