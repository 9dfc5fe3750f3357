package com.garvarex.malparyaya;

import java.util.List;

import r9.f_2;

/**
 * Requests searcha.php with the query sent under the name "search", typed to a SearchResult list.
 */
public interface SearchService {
    @f_2("searcha.php?search=")
    p9.b_2<List<SearchResult>> searchWords(@r9.t_2("search") String query);
}
