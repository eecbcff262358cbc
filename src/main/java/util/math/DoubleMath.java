package util.math;

import java.math.RoundingMode;

import app.util3.AppUtils;
import checks.MathChecks;

public abstract class DoubleMath {

  public static final int ZERO;

  static {
    ZERO = 0;
    Math.log(2.0);
  }

  /**
   * Returns {@code true} if {@code x} represents a mathematical integer.
   */
  public static boolean isMathematicalInteger(double x) {
    // Zero passes directly. Otherwise the lowest set mantissa bit must lie at or above the binary
    // point. Example: 6.0 has exponent 2 and its lowest set bit at 51, so 52 - 51 = 1 <= 2.
    return AppUtils.isNormalDouble(x)
        && (x == ZERO || 52 - Long.numberOfTrailingZeros(AppUtils.doubleMantissaBits(x)) <= Math.getExponent(x));
  }

  /**
   * Returns {@code true} if {@code x} represents a power of two.
   */
  public static boolean isPowerOfTwo(double x) {
    // m & (m - 1) clears the lowest set bit, so a zero result means at most one mantissa bit is
    // set.
    return x > 0.0
            && AppUtils.isNormalDouble(x)
            && (AppUtils.doubleMantissaBits(x) & (AppUtils.doubleMantissaBits(x) - 1)) == ZERO;
  }

  /**
   * Returns the base-2 logarithm of {@code x}, rounded according to the specified rounding mode.
   *
   */
  @SuppressWarnings("fallthrough")
  public static int log2(double x, RoundingMode mode) {
    android.support.v4.media.session.b_2.w(x > 0.0 && AppUtils.isNormalDouble(x), "x must be positive and finite");
    int exponent = Math.getExponent(x);
    if (Math.getExponent(x) < Double.MIN_EXPONENT) { // subnormal, so recurse
      return log2(x * 0x1p52, mode) - 52;
    }
    // Since x is positive and finite, and exponent is the greatest integer such that 2^exponent <= x,
    // either exponent is the desired result, or we can get to the correct result by adding 1.
    switch (mode) {
      // Throws unless x is an exact power of two, and then answers as FLOOR does.
      case UNNECESSARY:
        MathChecks.checkRoundingUnnecessary(isPowerOfTwo(x));
        // fall through
      case FLOOR:
        return exponent;
      case CEILING:
        return isPowerOfTwo(x) ? exponent : exponent + 1;
      case DOWN:
        // DOWN rounds toward zero, so below 1 a non-power rounds up. Example: 0.75 has exponent -1
        // and gives 0.
        return (exponent < ZERO && !isPowerOfTwo(x)) ? exponent + 1 : exponent;
      case UP:
        // UP rounds away from zero. Example: 3.0 has exponent 1 and gives 2.
        return (exponent >= ZERO && !isPowerOfTwo(x)) ? exponent + 1 : exponent;
      case HALF_EVEN:
      case HALF_UP:
      // Squaring the scaled value and comparing it with 2 tests whether the fractional log exceeds
      // 0.5. Example: 3.0 scales to 1.5, and 2.25 > 2, so the result is 2.
      case HALF_DOWN:
        // x scaled into [1, 2) by keeping its mantissa with a zero exponent
        double xScaled = Double.longBitsToDouble(
            Double.doubleToRawLongBits(x) & 0xfffffffffffffL | 0x3ff0000000000000L);
        // sqrt(2) is irrational, and the spec is relative to the "exact numerical result,"
        // so log2(x) is never exactly exponent + 0.5.
        return (xScaled * xScaled) > 2.0 ? (exponent + 1) : exponent;
      default:
        throw new AssertionError();
    }
  }
}
