// Stand-in for Matisse (com.zhihu.matisse): the Glide thumbnail engine, taken by SelectionCreator; the system picker draws its own thumbnails.
package com.zhihu.matisse.engine.impl;

/**
 * Empty, unlike Matisse's GlideEngine, which loads images through Glide.
 */
public class GlideEngine {
}
