package com.cysalor.cloudmessaging.core

object CloudMessageBuildType {
    private var buildType: BuildType = BuildType.RELEASE

    /**
     * Must run before CloudMessageUrlsConfig is first touched, since that object reads the build
     * type once.
     */
    fun setBuildType(buildType: BuildType) {
        this.buildType = buildType
    }

    fun isDebug(): Boolean {
        return buildType == BuildType.DEBUG
    }

    fun isRelease(): Boolean {
        return buildType == BuildType.RELEASE
    }

    enum class BuildType {
        DEBUG,
        RELEASE
    }
}
