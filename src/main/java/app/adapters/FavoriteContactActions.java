/*
 * Two constants; by declaration order CALL has ordinal 0 and MESSAGE ordinal 1.
 */
package app.adapters;

/** What a tap on a favourite row asks the favourites screen to do. */
public enum FavoriteContactActions {
    CALL,
    MESSAGE
}
