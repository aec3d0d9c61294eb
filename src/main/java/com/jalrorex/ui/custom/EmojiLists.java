/*
 * Holds emoji code points in small static arrays and merges them into four public lists of boxed
 * Integer code points when the class loads. toEmojiString and joinEmojis turn code points into
 * Strings. buildGreetingMessages pairs code-point arrays with short texts as EmojiMessage objects,
 * and getMemeDrawableIds lists meme image resources. The public lists are static and mutable, so
 * every caller shares, and can change, the same instances.
 */
package com.jalrorex.ui.custom;

import android.os.Build;

import java.util.ArrayList;

import stickochat.chat.stickers.R;

public class EmojiLists {

    /**
     * Assigned once by the static initializer below. They hold Integer code points, not Strings,
     * so callers convert each entry with toEmojiString.
     */
    public static ArrayList partyListEmojis;
    public static ArrayList generalEmojis;
    public static ArrayList greetingEmojis;

    public static ArrayList loveListEmojis;
    /**
     * Static initializers run in textual order, and these arrays are declared above the static
     * block. They therefore already exist when the build methods read them; moving the block above
     * them would hand null to addAllEmojis and throw.
     */
    private static Integer[] brokenHearts = new Integer[]{0x1F494};
    private static Integer[] foodEmojis = new Integer[]{0x1F36C, 0x1F36D, 0x1F361, 0x1F362};
    private static Integer[] partyEmojis = new Integer[]{0x1F4A3, 0x1F4A5, 0x1F38A, 0x1F382, 0x1F386, 0x1F387, 0x1F457, 0x2728, 0x2733, 0x2734, 0x2744, 0x2747};
    private static Integer[] plantEmojis = new Integer[]{0x1F4A0, 0x1F33A, 0x1F33B, 0x1F33C, 0x1F338, 0x1F340, 0x1F341};
    private static Integer[] clapEmojis = new Integer[]{0x1F44F};
    private static Integer[] celebrationEmojis = new Integer[]{0x1F380, 0x1F381, 0x1F388, 0x1F389, 0x1F490};
    private static Integer[] coolEmojis = new Integer[]{0x1F60E};
    /**
     * Feeds the party, love and general lists, so its six code points appear in all three.
     */
    private static Integer[] faceEmojis = new Integer[]{0x1F60A, 0x1F438, 0x1F603, 0x1F604, 0x1F606, 0x263A};
    private static Integer[] winkEmojis = new Integer[]{0x1F60B, 0x1F61C, 0x1F61D, 0x1F604, 0x1F606, 0x1F607, 0x1F609};
    private static Integer[] animalEmojis = new Integer[]{0x1F33E, 0x1F33F, 0x1F38B, 0x1F308, 0x1F375, 0x1F413, 0x1F414, 0x1F424, 0x1F425, 0x1F426, 0x1F555, 0x23F0, 0x26C4, 0x26C5, 0x2615};
    private static Integer[] gestureEmojis = new Integer[]{0x1F64C, 0x1F64F, 0x1F646};
    private static Integer[] clockEmojis = new Integer[]{0x1F55B, 0x1F306, 0x1F309};
    private static Integer[] moodEmojis = new Integer[]{0x1F31B, 0x1F31C, 0x1F61A, 0x1F633, 0x1F634};
    private static Integer[] sportEmojis = new Integer[]{0x1F3A1, 0x1F3A2, 0x1F3B1, 0x1F3B3, 0x1F3C2, 0x1F3C3, 0x1F3C4, 0x1F3CA, 0x1F452, 0x1F453, 0x26BD, 0x26F5, 0x2708};
    private static Integer[] musicEmojis = new Integer[]{0x1F3B5, 0x1F3B6, 0x1F3B7, 0x1F3B8, 0x1F3B9, 0x1F3BA, 0x1F3BB, 0x1F3BC};
    private static Integer[] heartEmojis = new Integer[]{0x1F49A, 0x1F49C, 0x1F49D, 0x1F49E, 0x1F49F, 0x1F492, 0x1F493, 0x1F495, 0x1F496, 0x1F497, 0x2665, 0x2764};
    private static Integer[] waveEmojis = new Integer[]{0x1F44B, 0x1F64B};
    private static Integer[] loveEmojis = new Integer[]{0x1F48F, 0x1F491, 0x1F498};
    private static Integer[] moonEmojis = new Integer[]{0x1F319};
    private static Integer[] nightEmojis = new Integer[]{0x1F303};
    private static Integer[] moonAndNightEmojis = new Integer[]{0x1F319, 0x1F303};
    private static Integer[] tulipAndRoseEmojis = new Integer[]{0x1F337, 0x1F339};
    private static Integer[] snackEmojis = new Integer[]{0x1F35A, 0x1F35B, 0x1F35C, 0x1F35D, 0x1F35F, 0x1F37A, 0x1F37B, 0x1F354, 0x1F355, 0x1F357, 0x1F366, 0x1F367, 0x1F368, 0x1F370, 0x1F372, 0x1F374, 0x1F377, 0x1F378, 0x1F379};
    private static Integer[] thumbEmojis = new Integer[]{0x1F44D};
    private static Integer[] smileEmojis = new Integer[]{0x1F600, 0x1F601, 0x1F602};
    private static Integer[] skyEmojis = new Integer[]{0x1F30C, 0x1F31F, 0x1F320};
    private static Integer[] weatherSymbols = new Integer[]{0x1F31E, 0x2600};
    private static Integer[] sunriseAndSunsetEmojis = new Integer[]{0x1F304, 0x1F305, 0x1F307};

    static {
        // Runs once per class initialization. The build methods only read the arrays, and each
        // returns a new list, so the four public lists never share one object.
        generalEmojis = buildGeneralEmojis();
        greetingEmojis = buildGreetingEmojis();
        partyListEmojis = buildPartyEmojis();
        loveListEmojis = buildLoveEmojis();
    }

    /**
     * Character.toChars gives one char for a code point up to 0xFFFF and a surrogate pair above
     * it. So 0x2728 yields a one-char String and 0x1F494 a two-char String. An invalid code point
     * throws IllegalArgumentException.
     */
    private static String codePointToString(int codepoint) {
        return new String(Character.toChars(codepoint));
    }

    /**
     * The Integer is unboxed on the call, so a null element throws NullPointerException.
     */
    public static String toEmojiString(Integer codepoint) {

        return codePointToString(codepoint);

    }

    /**
     * Concatenates each code point's String in array order, and an empty array gives an empty
     * String. For example, {0x1F382, 0x1F381} yields four chars, two surrogate pairs. A null array
     * throws at emojis.length.
     */
    public static String joinEmojis(Integer[] emojis) {
        String allemojis = "";
        for (int i = 0; i < emojis.length; i++) {
            allemojis += toEmojiString(emojis[i]);
        }
        return allemojis;
    }

    /**
     * Builds a new array on every call, holding the 57 resource ids m_101 through m_157 in order.
     */
    public static Integer[] getMemeDrawableIds() {
        return new Integer[]{R.drawable.m_101, R.drawable.m_102, R.drawable.m_103, R.drawable.m_104, R.drawable.m_105, R.drawable.m_106, R.drawable.m_107, R.drawable.m_108, R.drawable.m_109, R.drawable.m_110, R.drawable.m_111, R.drawable.m_112, R.drawable.m_113, R.drawable.m_114, R.drawable.m_115, R.drawable.m_116, R.drawable.m_117, R.drawable.m_118, R.drawable.m_119, R.drawable.m_120, R.drawable.m_121, R.drawable.m_122, R.drawable.m_123, R.drawable.m_124, R.drawable.m_125, R.drawable.m_126, R.drawable.m_127, R.drawable.m_128, R.drawable.m_129, R.drawable.m_130, R.drawable.m_131, R.drawable.m_132, R.drawable.m_133, R.drawable.m_134, R.drawable.m_135, R.drawable.m_136, R.drawable.m_137, R.drawable.m_138, R.drawable.m_139, R.drawable.m_140, R.drawable.m_141, R.drawable.m_142, R.drawable.m_143, R.drawable.m_144, R.drawable.m_145, R.drawable.m_146, R.drawable.m_147, R.drawable.m_148, R.drawable.m_149, R.drawable.m_150, R.drawable.m_151, R.drawable.m_152, R.drawable.m_153, R.drawable.m_154, R.drawable.m_155, R.drawable.m_156, R.drawable.m_157};
    }


    /**
     * Builds a new list on every call, so each MessageAdapter gets its own 44 entries: 33 added
     * before the cake arrays are declared, then 11 after. Entries keep the order of the add calls.
     * One array object is passed to several messages; brokenHeart, for instance, is used three
     * times.
     */
    public static ArrayList buildGreetingMessages() {
        ArrayList list = new ArrayList();
        // The repeated code point makes the joined text show the same symbol twice.
        Integer[] brokenHeart = new Integer[]{0x1F494, 0x1F494};
        Integer[] coolHead = new Integer[]{0x1F60E};
        Integer[] smileHead = new Integer[]{0x1F60A};
        Integer[] frogFace = new Integer[]{0x1F438};
        Integer[] cheerFace = new Integer[]{0x1F603};
        Integer[] brightFace = new Integer[]{0x1F604};
        Integer[] smileyHead = new Integer[]{0x263A};
        Integer[] sunrise = new Integer[]{0x1F305};
        Integer[] sunFace = new Integer[]{0x1F31E};
        Integer[] bridgeAndMoonFace = new Integer[]{0x1F309, 0x1F31B};
        Integer[] moonAndKissingFaces = new Integer[]{0x1F31C, 0x1F61A};
        Integer[] flushedAndSleepingFaces = new Integer[]{0x1F633, 0x1F634};
        Integer[] flushedFace = new Integer[]{0x1F633};
        Integer[] kiss = new Integer[]{0x1F48F};
        Integer[] coupleWithHeart = new Integer[]{0x1F491};
        Integer[] cupids = new Integer[]{0x1F498};
        Integer[] heartWithRibbon = new Integer[]{0x1F49D};
        Integer[] heartDecoration = new Integer[]{0x1F49F};
        Integer[] beatingHearts = new Integer[]{0x1F493, 0x1F495};
        Integer[] foldedHands = new Integer[]{0x1F64F};
        Integer[] okGesture = new Integer[]{0x1F646};
        Integer[] raisedHands = new Integer[]{0x1F64C};
        Integer[] tulip = new Integer[]{0x1F337};
        Integer[] rose = new Integer[]{0x1F339};
        list.add(new EmojiMessage(foldedHands, "Ram Ram Ji"));
        list.add(new EmojiMessage(tulip, "Good Morning!"));
        list.add(new EmojiMessage(rose, "Good Morning!"));
        list.add(new EmojiMessage(okGesture, "I am ready"));
        list.add(new EmojiMessage(raisedHands, "Let's go to party.."));
        list.add(new EmojiMessage(brokenHeart, "You broke my heart.."));
        list.add(new EmojiMessage(brokenHeart, "dil toot gaya.."));
        list.add(new EmojiMessage(brokenHeart, "dil tod ke na ja"));
        list.add(new EmojiMessage(tulip, "Phool Gulaab Ka.."));
        list.add(new EmojiMessage(rose, "Phool Gulaab Ka.."));
        list.add(new EmojiMessage(coolHead, "What's up?"));
        list.add(new EmojiMessage(coolHead, "Ohh Really?"));
        list.add(new EmojiMessage(coolHead, "Aaj Party hai Kya?"));
        list.add(new EmojiMessage(smileHead, "Hiii..."));
        list.add(new EmojiMessage(frogFace, "How r u doing?"));
        list.add(new EmojiMessage(cheerFace, "Hey there?"));
        list.add(new EmojiMessage(brightFace, "Helloo.."));
        list.add(new EmojiMessage(smileyHead, "I am good"));
        list.add(new EmojiMessage(sunrise, "Good Morning!"));
        list.add(new EmojiMessage(sunFace, "Good Morning!"));
        list.add(new EmojiMessage(bridgeAndMoonFace, "Good Night!"));
        list.add(new EmojiMessage(moonAndKissingFaces, "Good Night!"));
        list.add(new EmojiMessage(flushedAndSleepingFaces, "Good Night!"));
        list.add(new EmojiMessage(flushedAndSleepingFaces, "So rha hoon mein.."));
        list.add(new EmojiMessage(flushedFace, "Sorryyy.."));
        list.add(new EmojiMessage(flushedFace, "I am Sad.."));
        list.add(new EmojiMessage(kiss, "I Love You"));
        list.add(new EmojiMessage(coupleWithHeart, "I Love You"));
        list.add(new EmojiMessage(coupleWithHeart, "You are my love"));
        list.add(new EmojiMessage(cupids, "I Love You"));
        list.add(new EmojiMessage(heartWithRibbon, "Its my heart.."));
        list.add(new EmojiMessage(heartDecoration, "Hi SweetHeart"));
        list.add(new EmojiMessage(beatingHearts, "My heart is beating.."));
        // Where these arrays are declared has no effect on list order; only the order of the add
        // calls counts.
        Integer[] partyCakes = new Integer[]{0x1F38A, 0x1F382};
        Integer[] cakes = new Integer[]{0x1F382};
        Integer[] cakeAndGift = new Integer[]{0x1F382, 0x1F381};
        Integer[] cakeAndPartyPopper = new Integer[]{0x1F382, 0x1F389};
        Integer[] cakeAndBouquet = new Integer[]{0x1F382, 0x1F490};
        Integer[] giftAndPartyPopper = new Integer[]{0x1F381, 0x1F389};
        Integer[] giftAndBouquet = new Integer[]{0x1F381, 0x1F490};
        list.add(new EmojiMessage(partyCakes, "Happy Birthday.."));
        list.add(new EmojiMessage(partyCakes, "Happy Anniversary.."));
        list.add(new EmojiMessage(cakes, "Happy Birthday.."));
        list.add(new EmojiMessage(cakes, "Happy Anniversary.."));
        list.add(new EmojiMessage(cakeAndGift, "Happy Anniversary.."));
        list.add(new EmojiMessage(cakeAndPartyPopper, "Happy Birthday.."));
        list.add(new EmojiMessage(cakeAndBouquet, "Happy Birthday.."));
        list.add(new EmojiMessage(giftAndPartyPopper, "Happy Birthday.."));
        list.add(new EmojiMessage(giftAndBouquet, "Happy Birthday.."));
        list.add(new EmojiMessage(tulip, "This is for you.."));
        list.add(new EmojiMessage(rose, "Rose for you.."));
        return list;
    }

    /**
     * Compares the running SDK level with KITKAT (API 19), so it is true on that release and every
     * later one.
     */
    public static boolean isKitKatOrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
    }

    /**
     * Order is partyEmojis, celebrationEmojis, clapEmojis, faceEmojis: 12 + 5 + 1 + 6 = 24
     * entries.
     */
    private static ArrayList buildPartyEmojis() {
        ArrayList partyList = new ArrayList();
        addAllEmojis(partyEmojis, partyList);
        addAllEmojis(celebrationEmojis, partyList);
        addAllEmojis(clapEmojis, partyList);
        addAllEmojis(faceEmojis, partyList);
        return partyList;

    }

    /**
     * Order is tulipAndRose, heart, face, love: 2 + 12 + 6 + 3 = 23 entries.
     */
    private static ArrayList buildLoveEmojis() {
        ArrayList loveList = new ArrayList();
        addAllEmojis(tulipAndRoseEmojis, loveList);
        addAllEmojis(heartEmojis, loveList);
        addAllEmojis(faceEmojis, loveList);
        addAllEmojis(loveEmojis, loveList);
        return loveList;
    }

    /**
     * Order is wave, mood, clock, moon, night, sky: 2 + 5 + 3 + 1 + 1 + 3 = 15 entries.
     */
    private static ArrayList buildGreetingEmojis() {
        ArrayList list = new ArrayList();
        addAllEmojis(waveEmojis, list);
        addAllEmojis(moodEmojis, list);
        addAllEmojis(clockEmojis, list);
        addAllEmojis(moonEmojis, list);
        addAllEmojis(nightEmojis, list);
        addAllEmojis(skyEmojis, list);
        return list;
    }

    /**
     * Nine arrays in the order listed give 7 + 1 + 6 + 15 + 3 + 2 + 2 + 2 + 3 = 41 entries.
     * Duplicates are kept.
     */
    private static ArrayList buildGeneralEmojis() {
        ArrayList list = new ArrayList();
        addAllEmojis(plantEmojis, list);
        addAllEmojis(coolEmojis, list);
        addAllEmojis(faceEmojis, list);
        addAllEmojis(animalEmojis, list);
        addAllEmojis(gestureEmojis, list);
        addAllEmojis(waveEmojis, list);
        addAllEmojis(tulipAndRoseEmojis, list);
        addAllEmojis(weatherSymbols, list);
        addAllEmojis(sunriseAndSunsetEmojis, list);
        return list;
    }

    /**
     * Appends every element in index order without checking for duplicates or nulls, so the list
     * grows by input.length. A null input array throws NullPointerException.
     */
    private static void addAllEmojis(Integer[] input, ArrayList listEmojis) {
        for (int i = 0; i < input.length; i++) {
            listEmojis.add(input[i]);
        }
    }
}
