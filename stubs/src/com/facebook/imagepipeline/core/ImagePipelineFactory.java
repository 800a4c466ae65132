// Stand-in for Fresco's image pipeline factory, with the members the code calls.
package com.facebook.imagepipeline.core;

public final class ImagePipelineFactory {

    private static final ImagePipelineFactory INSTANCE = new ImagePipelineFactory();

    private final ImagePipeline pipeline = new ImagePipeline();

    private ImagePipelineFactory() {
    }

    /** The factory's instance. */
    public static ImagePipelineFactory getInstance() {
        return INSTANCE;
    }

    /** The image pipeline. */
    public ImagePipeline getImagePipeline() {
        return pipeline;
    }
}
