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
     * Sets the location to the given packed position (line << 11 | column) and returns this.
     */
    public abstract Cursor advance( int offset);

    /**
     * Copies the given location's position into this one and returns this.
     */
    public abstract Cursor merge( Cursor other);

    /** @return a textual description of the location */
    public abstract String describe();

    /**
     * @return an integer describing the location in the text.
     */
    public abstract int getOffset();

}
