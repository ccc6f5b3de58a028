/*
 * Lets routes take models.UUID in paths and query strings by reusing Play's String binders,
 * converting with UUID(_) one way and stringify the other.
 */
import models.UUID
import play.api.mvc.{PathBindable, QueryStringBindable}

/** Binds models.UUID in route paths and query strings. */
object Binders {
  implicit def uuidPathBindable(implicit strings: PathBindable[String]): PathBindable[UUID] =
    strings.transform(UUID(_), _.stringify)

  implicit def uuidQueryStringBindable(implicit strings: QueryStringBindable[String]): QueryStringBindable[UUID] =
    strings.transform(UUID(_), _.stringify)
}
