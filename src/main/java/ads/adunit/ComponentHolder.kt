/*
 * Wraps providers built from the given components with tf.b_2.K and stores each result. Property
 * initializers and the init block run in source order, so androidExecutorDependency is created
 * first and the ComponentFactory call comes before sdkInitializer.
 */
package ads.adunit

class ComponentHolder(
    androidComponent: AndroidComponent,
    executorComponent: ExecutorComponent,
    applicationComponent: ApplicationComponent,
    openMeasurementComponent: OpenMeasurementComponent,
) {
    val androidExecutorDependency =
        tf.b_2.K(A.q_2(androidComponent, executorComponent, this, 14))

    /**
     * ComponentFactory type 0 reads sdkInitializer, which is assigned only after this block.
     */
    init {
        // The returned value is not stored
        tf.b_2.K(ComponentFactory(0, this, applicationComponent))
    }

    val sdkInitializer =
        tf.b_2.K(A.q_2(androidComponent, applicationComponent, this, 15))
    val applicationDependency =
        tf.b_2.K(ApplicationComponentProvider(applicationComponent, 4))
    val applicationService =
        tf.b_2.K(ApplicationComponentProvider(applicationComponent, 3))
    val androidDependency =
        tf.b_2.K(AndroidComponentProvider(androidComponent, 8))
    val openMeasurementDependency =
        tf.b_2.K(A.q_2(androidComponent, applicationComponent, openMeasurementComponent, 16))
}
