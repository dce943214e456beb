/*
 * Serializable wrapper around a list of ArticleModel items. The list is null when unset.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class ArticleListModel implements Serializable {

    public List<ArticleModel> list;
}
