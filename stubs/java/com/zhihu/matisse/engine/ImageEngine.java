// Stand-in for Matisse (ImageEngine), which no registry serves: written from this app's calls;
// nothing is called on it, since the system picker draws its own thumbnails.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
