/*
 * Adds, subtracts and multiplies money amounts, rounding each result to two decimals, half up.
 */
package com.zenderix.shop.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyUtil {
    public static BigDecimal moneyAdd(BigDecimal num1,BigDecimal num2){
        return num1.add(num2).setScale(2, RoundingMode.HALF_UP);
    }

    public static BigDecimal moneyReduce(BigDecimal num1,BigDecimal num2){
        return num1.subtract(num2).setScale(2, RoundingMode.HALF_UP);
    }

    public static BigDecimal moneyRide(BigDecimal num1,BigDecimal num2){
        // Multiplying widens the scale: 2.50 × 1.234 = 3.08500, which rounds to 3.09.
        return num1.multiply(num2).setScale(2, RoundingMode.HALF_UP);
    }
}
