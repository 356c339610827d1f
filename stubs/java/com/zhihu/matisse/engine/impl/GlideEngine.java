// Stand-in for the Matisse Glide image engine; the system picker draws its own thumbnails, so it holds nothing.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
