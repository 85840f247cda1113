// Stand-in for Matisse (GlideEngine), which no registry serves: written from this app's calls;
// empty, since the system picker draws its own thumbnails.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
