package com.veldanex.class11bhautikvigyan.providers.Book;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class BookDataClass {
    /**
     * Chapter1 reads index 4 and each later constant takes the next index, so Chapter16 reads
     * index 19. Inserting a constant without shifting the indices would pair every later name with
     * the wrong string.
     */
    public static final String Chapter1 = Deobfuscator.getString(4);

    public static final String Chapter2 = Deobfuscator.getString(5);

    public static final String Chapter3 = Deobfuscator.getString(6);

    public static final String Chapter4 = Deobfuscator.getString(7);

    public static final String Chapter5 = Deobfuscator.getString(8);

    public static final String Chapter6 = Deobfuscator.getString(9);

    public static final String Chapter7 = Deobfuscator.getString(10);

    public static final String Chapter8 = Deobfuscator.getString(11);

    public static final String Chapter9 = Deobfuscator.getString(12);

    public static final String Chapter10 = Deobfuscator.getString(13);

    public static final String Chapter11 = Deobfuscator.getString(14);

    public static final String Chapter12 = Deobfuscator.getString(15);

    public static final String Chapter13 = Deobfuscator.getString(16);

    public static final String Chapter14 = Deobfuscator.getString(17);

    public static final String Chapter15 = Deobfuscator.getString(18);

    public static final String Chapter16 = Deobfuscator.getString(19);

}
