package cn.hzw.doodle

import java.io.Serializable

/** Stand-in for the doodle library: what the doodle screen is opened with. */
class DoodleParams : Serializable {
    var mIsFullScreen = false
    var mImagePath: String? = null
    var mPaintUnitSize = 1F
    var mPaintColor = 0
    var mSupportScaleItem = false
}
