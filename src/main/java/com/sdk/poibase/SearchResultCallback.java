package com.sdk.poibase;

import com.sdk.poibase.model.search.SearchResult;

/**
 * 搜索回调
 */
public interface SearchResultCallback {

  /**
   * 回调
   * @param searchResult 搜索结果
   */
  void onSearchResult(SearchResult searchResult);

}
