package com.veldanex.class11bhautikvigyan.providers.Book;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class DataClass {

    /**
     * Chapter1 reads index 68 and each later constant takes the next index, ending with Chapter15
     * at 82; adding or removing a constant means shifting the indices that follow.
     */
    public static final String Chapter1 = Deobfuscator.getString(68);

    public static final String Chapter2 = Deobfuscator.getString(69);

    public static final String Chapter3 = Deobfuscator.getString(70);

    public static final String Chapter4 = Deobfuscator.getString(71);

    public static final String Chapter5 = Deobfuscator.getString(72);

    public static final String Chapter6 = Deobfuscator.getString(73);

    public static final String Chapter7 = Deobfuscator.getString(74);

    public static final String Chapter8 = Deobfuscator.getString(75);

    public static final String Chapter9 = Deobfuscator.getString(76);

    public static final String Chapter10 = Deobfuscator.getString(77);

    public static final String Chapter11 = Deobfuscator.getString(78);

    public static final String Chapter12 = Deobfuscator.getString(79);

    public static final String Chapter13 = Deobfuscator.getString(80);

    public static final String Chapter14 = Deobfuscator.getString(81);

    public static final String Chapter15 = Deobfuscator.getString(82);
}
