// Stand-in for Bukkit's ChatColor, written for this project.
package org.bukkit;

public enum ChatColor {
    ;

    /** altColorChar before a colour or format code becomes the section sign; any other one stays. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i < text.length - 1; i++) {
            if (text[i] == altColorChar && "0123456789abcdefklmnorx".indexOf(Character.toLowerCase(text[i + 1])) >= 0) {
                text[i] = '\u00A7';
                text[i + 1] = Character.toLowerCase(text[i + 1]);
            }
        }
        return new String(text);
    }
}
