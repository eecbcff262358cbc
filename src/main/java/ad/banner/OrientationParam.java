/*
 * Parameter named orientation that carries its value plus one extra string.
 */
package ad.banner;

public final class OrientationParam extends ParamBase {
   public final String extraValue;

   public OrientationParam(String value, String extraValue) {
      super("orientation", value);
      this.extraValue = extraValue;
   }
}
