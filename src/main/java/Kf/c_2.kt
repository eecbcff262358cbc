package Kf

/* Koin's instance factories under their shrunk names: c_2 makes one shared instance, a_2 a new one each time. */
typealias c_2<T> = org.koin.core.instance.SingleInstanceFactory<T>

typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
