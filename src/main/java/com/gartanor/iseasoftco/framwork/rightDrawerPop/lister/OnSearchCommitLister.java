/*
 * Receives, in one commit call, a map from keys of the caller's type to SearchPopBean values.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop.lister;

import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;

import java.util.Map;

public interface OnSearchCommitLister<K> {
    void commit(Map<K, SearchPopBean> searchData);
}
