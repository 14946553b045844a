/*
 * Turns a product's cash price and reward-balance price into a display label and a matching
 * pay-type code. Both methods sort the pair the same way, by whether each amount's text is exactly
 * "0.00", so a label and a code from the same pair always match.
 */
package com.zenderix.shop.utils;

import java.math.BigDecimal;

public class GetProductPrice {
    public static String getProductPrice(BigDecimal price,BigDecimal balancePrice){
        String priceString = null;
        // Zero is found by string form, so only a zero at scale 2 matches; a BigDecimal printing
        // "0" falls into the non-zero branches. Either argument null throws.
        if(!price.toString().equals("0.00") && !balancePrice.toString().equals("0.00")) {
            // For price 5.00 and balance 2.00 this gives "￥2.00奖励金+5.00元", with the balance part
            // first.
            priceString = "￥"+balancePrice + "奖励金+" + price + "元";
        }else if(!price.toString().equals("0.00") && balancePrice.toString().equals("0.00")) {
            priceString = "￥"+price + "元";
        }else if(price.toString().equals("0.00") && !balancePrice.toString().equals("0.00")) {
            priceString = "￥"+balancePrice + "奖励金";
        }else if(price.toString().equals("0.00") && balancePrice.toString().equals("0.00")) {
            priceString = "￥0.00奖励金";
        }
        return priceString;
    }
    public static int getProductPayType(BigDecimal price,BigDecimal balancePrice){
        // The four branches cover every case, so 0 is never returned: 1 both amounts, 2 cash only,
        // 3 balance only, 4 neither.
        int payType = 0;
        if(!price.toString().equals("0.00") && !balancePrice.toString().equals("0.00")) {
            payType=1;
        }else if(!price.toString().equals("0.00") && balancePrice.toString().equals("0.00")) {
            payType=2;
        }else if(price.toString().equals("0.00") && !balancePrice.toString().equals("0.00")) {
            payType=3;
        }else if(price.toString().equals("0.00") && balancePrice.toString().equals("0.00")) {
            payType=4;
        }

        return payType;
    }
}
