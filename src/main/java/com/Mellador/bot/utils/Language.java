/*
 * Holds an unused locale and counter; nothing here reads them.
 */
package com.Mellador.bot.utils;

import java.util.Locale;

public class Language {

    private Locale locale;
    private int i = 0;

    private void Language(){
    }
}
