package meltario;

/**
 * A position in an input file.
 */
public interface Cursor {

    /** @return the row for this location. */
    public abstract int getLine() ;

    /**
     * Sets the row for this location.
     * @param line the row of the location
     */
    public abstract void setLine( int line);

    /** @return the column for this location. */
    public abstract int getColumn() ;

    /**
     * Advances the location by the given number of characters.
     */
    public abstract Cursor advance( int offset);

    /**
     * Calculates a single location that spans from this to the given location.
     * In other words, the new location starts at this location and expands to the given location.
     */
    public abstract Cursor merge( Cursor other);

    /** @return a textual description of the location */
    public abstract String describe();

    /**
     * @return an integer describing the location in the text.
     */
    public abstract int getOffset();

}
