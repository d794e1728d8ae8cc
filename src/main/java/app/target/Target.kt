package app.target

/** Where the result of a request goes, a T (see app.result.RequestInfo). */
interface Target<T>
