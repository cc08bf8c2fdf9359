package cn.hzw.doodle

/** Stand-in for the doodle library: what its screen opens with. */
class DoodleParams : java.io.Serializable {
    var mIsFullScreen = false
    var mImagePath: String? = null
    var mPaintUnitSize = 1F
    var mPaintColor = 0
    var mSupportScaleItem = false
}
