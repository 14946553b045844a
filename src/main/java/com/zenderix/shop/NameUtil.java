/*
 * Builds a random display name by drawing one surname and then one or two given-name characters
 * from fixed tables, using a single shared Random.
 */
package com.zenderix.shop;

import java.util.Random;

/**
 * Random Chinese display names for the register form: a common surname and a one- or
 * two-character given name.
 */
public class NameUtil {

    private static final String[] SURNAMES = {
            "王", "李", "张", "刘", "陈", "杨", "黄", "赵", "吴", "周",
            "徐", "孙", "马", "朱", "胡", "郭", "何", "林", "高", "罗"
    };

    private static final String[] GIVEN = {
            "伟", "芳", "娜", "敏", "静", "丽", "强", "磊", "军", "洋",
            "勇", "艳", "杰", "娟", "涛", "明", "超", "秀", "霞", "平",
            "刚", "桂", "英", "华", "玉", "兰", "文", "辉", "鹏", "晨"
    };

    private static final Random random = new Random();

    public static String getName() {
        StringBuilder name = new StringBuilder();
        name.append(SURNAMES[random.nextInt(SURNAMES.length)]);
        // nextInt(2) yields 0 or 1, so count is 1 or 2 and the whole name is two or three
        // characters long.
        int count = 1 + random.nextInt(2);
        for (int i = 0; i < count; i++) {
            name.append(GIVEN[random.nextInt(GIVEN.length)]);
        }
        return name.toString();
    }
}
