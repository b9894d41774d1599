/*
 * Domain exception that carries a changeable FileExceptionKind, but its message is always "No such
 * file" whatever the kind.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.exception

import com.cysalor.homework.modules.homework.practice.details.domian.entity.FileExceptionKind
import com.cysalor.networkmanager.domain.excepation.DomainException

class FileException(var kind: FileExceptionKind) : DomainException(message = "No such file")
