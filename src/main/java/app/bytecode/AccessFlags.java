/*
 * Holds four JVM class-file access flag bits in one shared instance: public 1, protected 4, static
 * 8 and synchronized 32. A flags short of 9 therefore means public and static.
 */
package app.bytecode;

public final class AccessFlags {
   public static AccessFlags instance;
   private final short synchronizedValue;
   private final short protectedValue;
   private final short publicValue;
   private final short staticValue;
   
   public final short synchronizedFlag() {
      return synchronizedValue;
   }
   
   public final short protectedFlag() {
      return protectedValue;
   }
   
   public final short publicFlag() {
      return publicValue;
   }
   
   public final short staticFlag() {
      return staticValue;
   }
   
   private AccessFlags() {
      super();
      AccessFlags.instance = this;
      this.synchronizedValue = (short)32;
      this.protectedValue = (short)4;
      this.publicValue = (short)1;
      this.staticValue = (short)8;
   }
   
   static {
      // Runs once when the class loads, and the constructor stores itself in instance, so
      // AccessFlags.instance is set before any caller can read it.
      new AccessFlags();
   }
}
