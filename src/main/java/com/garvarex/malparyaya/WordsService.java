package com.garvarex.malparyaya;

import java.util.List;

import r9.f_2;

/**
 * Requests getWords.php with apiKey sent under the name "key", typed to a WordItem list.
 */
public interface WordsService {
    @f_2("getWords.php")
    p9.b_2<List<WordItem>> fetchWords(@r9.t_2("key") String apiKey);
}
